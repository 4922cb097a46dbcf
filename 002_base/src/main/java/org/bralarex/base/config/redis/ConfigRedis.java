/*
 * Registers a Spring RedisTemplate bean named fastJsonRedisTemplate that stores keys and hash keys
 * as plain strings and stores values and hash values as JSON through fastjson's generic
 * serializer. The configuration loads only when RedisConnectionFactory is on the classpath and
 * base.ConfigRedis is "open" or unset. The bean method binds the injected connection factory, sets
 * the four serializers, then initializes the template before returning it.
 */
package org.bralarex.base.config.redis;

import com.alibaba.fastjson.support.spring.GenericFastJsonRedisSerializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * @Description 基于fastjson的RedisTemplate
 * @Classname ConfigRedis
 */

@Configuration
//如果当前classpath存在RedisConnectionFactory类
@ConditionalOnClass(RedisConnectionFactory.class)
//如果base.ConfigRedis配置项为open或未配置
@ConditionalOnProperty(prefix = "base", name = "ConfigRedis",havingValue = "open", matchIfMissing = true)
public class ConfigRedis {

	private static final Logger log = LoggerFactory.getLogger(ConfigRedis.class);

	/**
	 * 基于fastjson的RedisTemplate
	 */
	@Bean(name = "fastJsonRedisTemplate")
	public <V> RedisTemplate<String,V> fastJsonRedisTemplate(RedisConnectionFactory redisConnectionFactory) {
		log.info("<<<<<<<<<< Init 'FastJsonRedisTemplate' Begin >>>>>>>>>>");
		// 键按 String 序列化，所以键类型为 String
		RedisTemplate<String, V> redisTemplate = new RedisTemplate<>();
		// The factory must be set before afterPropertiesSet, which requires one.
		redisTemplate.setConnectionFactory(redisConnectionFactory);

		StringRedisSerializer stringRedisSerializer = new StringRedisSerializer();
		// A single serializer instance is shared by the value and hash-value slots.
		GenericFastJsonRedisSerializer genericFastJsonRedisSerializer = new GenericFastJsonRedisSerializer();

		// key、hash的key采用String序列化方式
		redisTemplate.setKeySerializer(stringRedisSerializer);
		redisTemplate.setHashKeySerializer(stringRedisSerializer);
		// value、hash的value采用fastjson序列化方式
		redisTemplate.setValueSerializer(genericFastJsonRedisSerializer);
		redisTemplate.setHashValueSerializer(genericFastJsonRedisSerializer);
		// Runs only after every serializer is assigned, finishing setup and failing if the
		// connection factory is missing.
		redisTemplate.afterPropertiesSet();
		log.info("<<<<<<<<<< Init 'FastJsonRedisTemplate' End >>>>>>>>>>");
		return redisTemplate;
	}
}
