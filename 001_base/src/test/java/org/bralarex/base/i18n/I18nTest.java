/*
 * Checks the three I18nUtil classes. start and locale set the current language in
 * LocaleContextHolder, and getMessage resolves a code in that language. An unknown code comes back
 * unchanged. Each test resets LocaleContextHolder afterwards so its language does not leak into
 * the next test.
 */
package org.bralarex.base.i18n;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 国际化：按当前语言取消息，找不到时返回编码本身（三个 I18nUtil）
 */
@SpringBootTest
class I18nTest {

    @AfterEach
    void reset() {
        LocaleContextHolder.resetLocaleContext();
    }

    @Test
    void messageFollowsLanguageAndUnknownKeyComesBack() {
        org.bralarex.base.config.header.i18n.util.I18nUtil.start("zh_CN");
        // Code 200 resolves to the Chinese text under zh_CN and to Success under en.
        assertThat(org.bralarex.base.config.header.i18n.util.I18nUtil.getMessage("200")).isEqualTo("执行成功");
        org.bralarex.base.config.header.i18n.util.I18nUtil.start("en");
        assertThat(org.bralarex.base.config.header.i18n.util.I18nUtil.getMessage("200")).isEqualTo("Success");
        // A missing key returns the key itself, not null and not an exception.
        assertThat(org.bralarex.base.config.header.i18n.util.I18nUtil.getMessage("no.such.key")).isEqualTo("no.such.key");

        // Extra trailing parts are tolerated: zh_CN_x still ends up as Locale.SIMPLIFIED_CHINESE,
        // as the next assertion shows.
        org.bralarex.base.util.i18n.I18nUtil.locale("zh_CN_x");
        assertThat(LocaleContextHolder.getLocale()).isEqualTo(Locale.SIMPLIFIED_CHINESE);
        assertThat(org.bralarex.base.util.i18n.I18nUtil.getMessage("200")).isEqualTo("执行成功");
        // A different I18nUtil gives the same text, so it reads the same LocaleContextHolder
        // language.
        assertThat(org.bralarex.base.i18n.util.I18nUtil.getMessage("200")).isEqualTo("执行成功");
        org.bralarex.base.util.i18n.I18nUtil.locale("en");
        assertThat(org.bralarex.base.i18n.util.I18nUtil.getMessage("200")).isEqualTo("Success");
        assertThat(org.bralarex.base.i18n.util.I18nUtil.getMessage("no.such.key")).isEqualTo("no.such.key");
    }

    @Test
    void emptyLanguageGivesDefaultLocale() {
        // An empty language string falls back to the JVM default locale.
        org.bralarex.base.util.i18n.I18nUtil.locale("");
        assertThat(LocaleContextHolder.getLocale()).isEqualTo(Locale.getDefault());
        // A null header value is handled the same way, so a request without the header gets the
        // default locale.
        org.bralarex.base.config.header.i18n.util.I18nUtil.start(null);
        assertThat(LocaleContextHolder.getLocale()).isEqualTo(Locale.getDefault());
    }
}
