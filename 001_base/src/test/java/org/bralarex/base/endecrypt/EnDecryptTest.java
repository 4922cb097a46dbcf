package org.bralarex.base.endecrypt;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * 加解密：按标识选 AES（v1）或 SM4（v2），两个 EnDecryptUtil 行为一致
 */
@SpringBootTest
class EnDecryptTest {

    private static final byte[] PLAIN = "{\"userId\":\"123\",\"name\":\"测试\"}".getBytes(StandardCharsets.UTF_8);

    @Test
    void roundTripForBothTagsWithDistinctCipherText() {
        byte[] aes = org.bralarex.base.config.endecrypt.util.EnDecryptUtil.encrypt("v1", PLAIN);
        byte[] sm4 = org.bralarex.base.config.endecrypt.util.EnDecryptUtil.encrypt("v2", PLAIN);
        assertThat(aes).isNotEqualTo(sm4);
        assertThat(Base64.getDecoder().decode(aes)).isNotEmpty();
        assertThat(org.bralarex.base.config.endecrypt.util.EnDecryptUtil.decrypt("v1", aes)).isEqualTo(PLAIN);
        assertThat(org.bralarex.base.config.endecrypt.util.EnDecryptUtil.decrypt("v2", sm4)).isEqualTo(PLAIN);

        assertThat(org.bralarex.base.util.endecrypt.EnDecryptUtil.encrypt("v1", PLAIN)).isEqualTo(aes);
        assertThat(org.bralarex.base.util.endecrypt.EnDecryptUtil.decrypt("v2", sm4)).isEqualTo(PLAIN);
    }

    @Test
    void tagMatchesIgnoringCaseAndAnyOtherTagUsesSm4() {
        byte[] sm4 = org.bralarex.base.config.endecrypt.util.EnDecryptUtil.encrypt("v2", PLAIN);
        assertThat(org.bralarex.base.config.endecrypt.util.EnDecryptUtil.encrypt("V1", PLAIN))
                .isEqualTo(org.bralarex.base.config.endecrypt.util.EnDecryptUtil.encrypt("v1", PLAIN));
        assertThat(org.bralarex.base.util.endecrypt.EnDecryptUtil.encrypt(null, PLAIN)).isEqualTo(sm4);
        assertThat(org.bralarex.base.util.endecrypt.EnDecryptUtil.encrypt("other", PLAIN)).isEqualTo(sm4);
    }
}
