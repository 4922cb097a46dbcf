/*
 * Checks the two EnDecryptUtil classes, which live in different packages. Tag v1 selects AES, and
 * any other tag, including null, selects SM4. Output is Base64, it round-trips back to the plain
 * bytes, and both utilities give identical results. The key comes from the secret-key property set
 * on the test. Without that key, both utilities refuse to encrypt.
 */
package org.bralarex.base.endecrypt;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.bralarex.TestApplication;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 加解密：按标识选 AES（v1）或 SM4（v2），两个 EnDecryptUtil 行为一致
 */
@SpringBootTest(properties = "system.safety.en-decrypt.secret-key=base-test-key-16")
class EnDecryptTest {

    /**
     * The plain text includes non-ASCII characters, encoded as UTF-8, so a round trip has to
     * preserve multi-byte sequences.
     */
    private static final byte[] PLAIN = "{\"userId\":\"123\",\"name\":\"测试\"}".getBytes(StandardCharsets.UTF_8);

    @Test
    void roundTripForBothTagsWithDistinctCipherText() {
        byte[] aes = org.bralarex.base.config.endecrypt.util.EnDecryptUtil.encrypt("v1", PLAIN);
        byte[] sm4 = org.bralarex.base.config.endecrypt.util.EnDecryptUtil.encrypt("v2", PLAIN);
        // The two algorithms must produce different cipher bytes from the same input.
        assertThat(aes).isNotEqualTo(sm4);
        // Decoding with Base64 must succeed, which shows the cipher output is Base64 text.
        assertThat(Base64.getDecoder().decode(aes)).isNotEmpty();
        assertThat(org.bralarex.base.config.endecrypt.util.EnDecryptUtil.decrypt("v1", aes)).isEqualTo(PLAIN);
        assertThat(org.bralarex.base.config.endecrypt.util.EnDecryptUtil.decrypt("v2", sm4)).isEqualTo(PLAIN);

        // Equality with the first result shows that encryption is deterministic for the same key
        // and tag, and that both utilities agree.
        assertThat(org.bralarex.base.util.endecrypt.EnDecryptUtil.encrypt("v1", PLAIN)).isEqualTo(aes);
        assertThat(org.bralarex.base.util.endecrypt.EnDecryptUtil.decrypt("v2", sm4)).isEqualTo(PLAIN);
    }

    @Autowired
    private ApplicationContext applicationContext;

    @AfterEach
    void restoreContext() {
        // A test below starts its own context, so the injected context is reinstated for
        // SpringContextUtil afterwards.
        SpringContextUtil.setApplicationContext(applicationContext);
    }

    @Test
    void withoutConfiguredSecretKeyNothingIsEncrypted() {
        // This context is built without the test's secret-key property, so both utilities must
        // throw IllegalArgumentException instead of producing cipher text.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(TestApplication.class).run()) {
            assertThatThrownBy(() -> org.bralarex.base.util.endecrypt.EnDecryptUtil.encrypt("v1", PLAIN)).isInstanceOf(IllegalArgumentException.class);
            assertThatThrownBy(() -> org.bralarex.base.config.endecrypt.util.EnDecryptUtil.encrypt("v2", PLAIN)).isInstanceOf(IllegalArgumentException.class);
        }
    }

    @Test
    void tagMatchesIgnoringCaseAndAnyOtherTagUsesSm4() {
        byte[] sm4 = org.bralarex.base.config.endecrypt.util.EnDecryptUtil.encrypt("v2", PLAIN);
        // The tag is compared ignoring case, so V1 gives the same AES output as v1.
        assertThat(org.bralarex.base.config.endecrypt.util.EnDecryptUtil.encrypt("V1", PLAIN))
                .isEqualTo(org.bralarex.base.config.endecrypt.util.EnDecryptUtil.encrypt("v1", PLAIN));
        // A null tag and an unknown tag such as other both fall through to SM4, giving the same
        // bytes as v2.
        assertThat(org.bralarex.base.util.endecrypt.EnDecryptUtil.encrypt(null, PLAIN)).isEqualTo(sm4);
        assertThat(org.bralarex.base.util.endecrypt.EnDecryptUtil.encrypt("other", PLAIN)).isEqualTo(sm4);
    }
}
