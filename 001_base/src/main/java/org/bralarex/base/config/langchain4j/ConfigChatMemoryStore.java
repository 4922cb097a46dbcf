/*
 * Registers one ChatMemoryStore bean backed by LangChain4j's in-memory store, so chat history
 * lives only in this JVM's heap. The bean is created only when both store classes are on the
 * classpath and the property base.ConfigChatMemoryStore is "open" or absent.
 */
package org.bralarex.base.config.langchain4j;

import dev.langchain4j.store.memory.chat.ChatMemoryStore;
import dev.langchain4j.store.memory.chat.InMemoryChatMemoryStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 聊天记忆存储配置
 */
@Configuration
@ConditionalOnClass({ChatMemoryStore.class, InMemoryChatMemoryStore.class})
// 基础配置开关
@ConditionalOnProperty(prefix = "base",name = "ConfigChatMemoryStore",havingValue = "open",matchIfMissing = true)
public class ConfigChatMemoryStore {
    private static final Logger log = LoggerFactory.getLogger(ConfigChatMemoryStore.class);

    /***
     * 配置内存对话记忆存储仓库
     */
    @Bean
    public ChatMemoryStore chatMemoryStore() {
        log.info("<<<<<<<<<< Init 'ChatMemoryStore' Begin >>>>>>>>>>");
        // 创建内存对话记忆仓库，注意：不适用集群环境
        ChatMemoryStore chatMemoryStore = new InMemoryChatMemoryStore();
        log.info("<<<<<<<<<< Init 'ChatMemoryStore' End >>>>>>>>>>");
        // With Spring's default singleton scope, every component that injects ChatMemoryStore
        // shares this one instance and its history, which is lost on restart.
        return chatMemoryStore;
    }
}
