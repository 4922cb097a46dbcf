/*
 * Supplies a MyBatis-Plus PaginationInterceptor bean when the needed classes are present and
 * base.ConfigMybatisPlusPaginationInterceptor is "open" or not set. The bean method first checks
 * whether a MybatisPlusInterceptor bean exists and returns null if so. Otherwise it builds the
 * interceptor with a left-join count optimizer, a per-page limit from configuration and, if
 * configured, a database type.
 */
package org.bralarex.base.config.mybatisplus;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.PaginationInterceptor;
import com.baomidou.mybatisplus.extension.plugins.pagination.optimize.JsqlParserCountOptimize;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * <p>
 * 分页插件配置
 * </p>
 *
 */
@ConditionalOnClass({DbType.class, PaginationInterceptor.class, JsqlParserCountOptimize.class})
@ConditionalOnProperty(prefix = "base", name = "ConfigMybatisPlusPaginationInterceptor", havingValue = "open", matchIfMissing = true)
@Configuration
public class ConfigMybatisPlusPaginationInterceptor implements Serializable {
    private static final Logger log    = LoggerFactory.getLogger(ConfigMybatisPlusPaginationInterceptor.class);
    // Falls back to 1000 when mybatis-plus.custom-config.max-page-size is absent.
    @Value("${mybatis-plus.custom-config.max-page-size:1000}")
    private long maxPageSize;
    // Defaults to an empty string when the property is absent, which the check before setDbType
    // relies on.
    @Value("${mybatis-plus.custom-config.db-type:}")
    private String dbType;
    /**
     * 分页
     */
    @Bean
    public PaginationInterceptor paginationInterceptor(ObjectProvider<MybatisPlusInterceptor> mybatisPlusInterceptor) {
        // 与 MybatisPlusInterceptor 的分页插件同时生效时，其计数语句也会被再次分页，所以只在没有它时启用
        if (mybatisPlusInterceptor.getIfAvailable() != null) {
            // Null means this method produces no PaginationInterceptor instance, so paging is left
            // to the MybatisPlusInterceptor.
            return null;
        }
        log.info("<<<<<<<<<< Init 'PaginationInterceptor' Begin >>>>>>>>>>");
        PaginationInterceptor paginationInterceptor = new PaginationInterceptor();
        //开启 count 的 join 优化,只针对 left join !!!
        paginationInterceptor.setCountSqlParser(new JsqlParserCountOptimize(true));
        //设置最大单页限制数量，配置默认 1000 条
        paginationInterceptor.setLimit(maxPageSize);
        // Sets the database type only when EmptyUtil.isNotNull accepts the configured string;
        // otherwise setDbType is never called.
        if (EmptyUtil.isNotNull(dbType)) {
            // Converts the configured name to a DbType enum value through MyBatis-Plus's
            // DbType.getDbType lookup.
            paginationInterceptor.setDbType(DbType.getDbType(dbType));
        }
        log.info("<<<<<<<<<< Init 'PaginationInterceptor' End >>>>>>>>>>");
        return paginationInterceptor;
    }

    public long getMaxPageSize() {
        return maxPageSize;
    }

    public String getDbType() {
        return dbType;
    }

    // The limit is copied into the interceptor when the bean is built, so changing it later leaves
    // an existing interceptor unchanged.
    public void setMaxPageSize(final long maxPageSize) {
        this.maxPageSize = maxPageSize;
    }

    public void setDbType(final String dbType) {
        this.dbType = dbType;
    }
}
