/*
 * Builds the MyBatis-Plus pagination interceptor bean from configuration values. Overflow, max
 * page size, database type and count-join optimization come from mybatis-plus.custom-config.*
 * properties, with defaults false, 1000, empty and true. An optional dialect bean named
 * "mybatisPlusCustomConfigDialect" may also be injected. The bean method copies these fields onto
 * a new interceptor and sets the database type and dialect only when they are present. The setters
 * change fields that the bean method has already copied, so they reach only an interceptor built
 * afterwards.
 */
package org.bralarex.base.config.mybatisplus;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.baomidou.mybatisplus.extension.plugins.pagination.dialects.IDialect;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.lang.Nullable;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * Loads only when the three MyBatis-Plus classes are on the classpath and
 * base.ConfigMybatisPlusPaginationInnerInterceptor is "open" or absent.
 */
@Configuration
@ConditionalOnClass({DbType.class, PaginationInnerInterceptor.class, IDialect.class})
@ConditionalOnProperty(prefix = "base", name = {"ConfigMybatisPlusPaginationInnerInterceptor"}, havingValue = "open", matchIfMissing = true)
public class ConfigMybatisPlusPaginationInnerInterceptor  implements  Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigMybatisPlusPaginationInnerInterceptor.class);
    /**
     * 溢出总页数，设置第一页
     */
    @Value("${mybatis-plus.custom-config.overflow:false}")
    private boolean overflow;
    /**
     * 单页分页条数限制
     */
    @Value("${mybatis-plus.custom-config.max-page-size:1000}")
    private long maxPageSize;
    /**
     * 数据库类型
     */
    @Value("${mybatis-plus.custom-config.db-type:}")
    private String dbType;
    /**
     * 方言实现类, 例如： oracle,oracle12c,db2,h2,postgre, mysql
     */
    @Autowired(required = false)
    @Qualifier("mybatisPlusCustomConfigDialect")
    @Nullable
    private IDialect dialect;
    /**
     * 优化 count sql
     */
    @Value("${mybatis-plus.custom-config.optimize-join:true}")
    private boolean optimizeJoin;

    @Bean
    public PaginationInnerInterceptor paginationInnerInterceptor() {
        log.info("<<<<<<<<<< Init 'PaginationInnerInterceptor' Begin >>>>>>>>>>");
        PaginationInnerInterceptor paginationInnerInterceptor = new PaginationInnerInterceptor();
        // 设置请求的页面大于最大页后操作
        paginationInnerInterceptor.setOverflow(overflow);
        // 单页分页条数限制
        paginationInnerInterceptor.setMaxLimit(maxPageSize);
        // 设置数据库类型
        if(EmptyUtil.isNotNull(dbType)) {
            // Converts the property string to the enum through DbType.getDbType, for example
            // db-type=mysql passes "mysql".
            paginationInnerInterceptor.setDbType(DbType.getDbType(dbType));
        }
        // 设置方言实现类
        if(NullUtil.isNotNull(dialect)) {
            // Guarded because the dialect is optional; without this check a null would be passed
            // to the interceptor.
            paginationInnerInterceptor.setDialect(dialect);
        }
        // 设置是否优化 count sql
        paginationInnerInterceptor.setOptimizeJoin(optimizeJoin);
        log.info("<<<<<<<<<< Init 'PaginationInnerInterceptor' End >>>>>>>>>>");
        return paginationInnerInterceptor;
    }

    // These accessors return the configured values held here, not the interceptor's live state.
    public boolean isOverflow() {
        return overflow;
    }

    public long getMaxPageSize() {
        return maxPageSize;
    }

    public String getDbType() {
        return dbType;
    }

    @Nullable
    public IDialect getDialect() {
        return dialect;
    }

    public boolean isOptimizeJoin() {
        return optimizeJoin;
    }

    public void setOverflow(boolean overflow) {
        this.overflow = overflow;
    }

    public void setMaxPageSize(long maxPageSize) {
        this.maxPageSize = maxPageSize;
    }

    public void setDbType(String dbType) {
        this.dbType = dbType;
    }

    public void setDialect(@Nullable IDialect dialect) {
        this.dialect = dialect;
    }

    public void setOptimizeJoin(boolean optimizeJoin) {
        this.optimizeJoin = optimizeJoin;
    }
}
