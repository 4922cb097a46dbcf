/*
 * Stores a User through the fastjson RedisTemplate and reads it back, checking that the value
 * returns as a User with the same fields and that the template can be found by its generic key and
 * value types.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Date;

import javax.annotation.Resource;

import org.bralarex.business.model.User;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.core.ResolvableType;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * fastjson 序列化值的 RedisTemplate
 */
class RedisTest extends WebTest {

    @Resource(name = "fastJsonRedisTemplate")
    private RedisTemplate<String, Object> fastJsonRedisTemplate;

    @Autowired
    private ApplicationContext applicationContext;

    @Test
    void valueReadsBackAsTheSameObject() {
        // 按泛型类型（String 键）也能找到
        assertThat(applicationContext.getBeanNamesForType(ResolvableType.forClassWithGenerics(RedisTemplate.class, String.class, Object.class)))
                .containsExactly("fastJsonRedisTemplate");
        User user = new User("redis");
        user.setId(7L);
        user.setCreateTime(new Date(1000));
        fastJsonRedisTemplate.opsForValue().set("base-test:user", user);
        Object read = fastJsonRedisTemplate.opsForValue().get("base-test:user");
        // The read value must be a User, not a plain JSON map, so the stored form keeps the type;
        // recursive comparison then checks id, name and date.
        assertThat(read).isInstanceOf(User.class).usingRecursiveComparison().isEqualTo(user);
        fastJsonRedisTemplate.delete("base-test:user");
    }
}
