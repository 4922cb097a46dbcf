/*
 * Gives injected callers new, empty MyBatis-Plus query and update wrappers, in both string-column
 * and lambda forms. It is active when all four wrapper classes are present and
 * base.MybatisPlusWrapper is missing or set to open.
 */
package org.bralarex.base.config.mybatisplus.wrapper;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 自定义 Wrapper
 *
 */
@Configuration
@ConditionalOnClass({LambdaQueryWrapper.class, QueryWrapper.class, LambdaUpdateWrapper.class, UpdateWrapper.class})
@ConditionalOnProperty(prefix = "base", name = "MybatisPlusWrapper", havingValue = "open", matchIfMissing = true)
public class MybatisPlusWrapper {

    private static final Logger log = LoggerFactory.getLogger(MybatisPlusWrapper.class);

    // Every call returns a new instance, so wrappers are never shared between callers. T is
    // inferred from the assignment target, for example QueryWrapper<Entity> q =
    // wrapper.queryWrapper().
    public <T> QueryWrapper<T> queryWrapper(){
        return new QueryWrapper<>();
    }

    public <T> LambdaQueryWrapper<T> lambdaQueryWrapper(){
        return new LambdaQueryWrapper<>();
    }

    public <T> UpdateWrapper<T> updateWrapper(){
        return new UpdateWrapper<>();
    }

    public <T> LambdaUpdateWrapper<T> lambdaUpdateWrapper(){
        return new LambdaUpdateWrapper<>();
    }

}
