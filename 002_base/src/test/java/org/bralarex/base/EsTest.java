/*
 * Checks the Easy-ES setup in the running application: a user mapper bean exists, and every
 * request for a query or update wrapper yields a new object that accepts lambda conditions.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import org.bralarex.base.config.es.wapper.EsWrapper;
import org.bralarex.business.esmapper.UserEsMapper;
import org.bralarex.business.model.User;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Easy-ES：扫描业务包的 esmapper，包装器工具每次给出新的包装器，查询包装器可加条件
 */
class EsTest extends WebTest {

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private EsWrapper esWrapper;

    @Test
    void mapperScanIsRegisteredAndWrappersAreFresh() {
        // Non-singleton beans are included but eager init is off, so a lazily created mapper proxy
        // still counts.
        assertThat(applicationContext.getBeanNamesForType(UserEsMapper.class, true, false)).isNotEmpty();
        // Two calls must not share one instance, or conditions added by one caller would reach
        // another.
        assertThat(esWrapper.<User>lambdaEsQueryWrapper()).isNotSameAs(esWrapper.<User>lambdaEsQueryWrapper());
        esWrapper.<User>lambdaEsQueryWrapper().eq(User::getUserName, "alice");
        assertThat(esWrapper.<User>lambdaEsUpdateWrapper()).isNotSameAs(esWrapper.<User>lambdaEsUpdateWrapper());
    }
}
