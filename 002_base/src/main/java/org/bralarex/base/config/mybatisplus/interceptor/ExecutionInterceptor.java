/*
 * A MyBatis plugin that wraps the query, update and batch methods of StatementHandler. It times
 * each call and logs the executed SQL with its whitespace collapsed, together with the elapsed
 * milliseconds.
 */
package org.bralarex.base.config.mybatisplus.interceptor;

import java.sql.Statement;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SQL执行插件：打印每条执行的 SQL 及其耗时
 */
@Intercepts({
        // The signatures must match the StatementHandler method parameters exactly, or MyBatis
        // will not intercept those calls.
        @Signature(type = StatementHandler.class, method = "query", args = {Statement.class, ResultHandler.class}),
        @Signature(type = StatementHandler.class, method = "update", args = {Statement.class}),
        @Signature(type = StatementHandler.class, method = "batch", args = {Statement.class})
})
public class ExecutionInterceptor implements Interceptor {

    private static final Logger log = LoggerFactory.getLogger(ExecutionInterceptor.class);

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        // The timing starts immediately before proceed, so only statement execution is measured.
        long start = System.currentTimeMillis();
        try {
            return invocation.proceed();
        } finally {
            // Runs of spaces, tabs and newlines become single spaces, so SELECT *\n  FROM user is
            // logged as SELECT * FROM user.
            String sql = ((StatementHandler) invocation.getTarget()).getBoundSql().getSql().replaceAll("\\s+", " ");
            log.info("SQL执行：{}，耗时：{} ms", sql, System.currentTimeMillis() - start);
        }
    }
}
