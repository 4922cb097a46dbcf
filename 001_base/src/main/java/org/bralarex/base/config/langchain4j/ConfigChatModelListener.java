/*
 * Registers a ChatModelListener bean that writes each LangChain4j chat request and response to the
 * info log and each error's message to the error log. It loads only when the listener and context
 * classes are present and base.ConfigChatModelListener is "open" or unset. LangChain4j calls these
 * callbacks around model calls, and the listener adds logging without changing requests or
 * responses.
 */
package org.bralarex.base.config.langchain4j;

import dev.langchain4j.model.chat.listener.ChatModelErrorContext;
import dev.langchain4j.model.chat.listener.ChatModelListener;
import dev.langchain4j.model.chat.listener.ChatModelRequestContext;
import dev.langchain4j.model.chat.listener.ChatModelResponseContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * ChatModelListener 配置
 */
@Configuration
@ConditionalOnClass({ChatModelErrorContext.class, ChatModelListener.class, ChatModelRequestContext.class, ChatModelResponseContext.class})
@ConditionalOnProperty(prefix = "base",name = "ConfigChatModelListener",havingValue = "open",matchIfMissing = true)
public class ConfigChatModelListener {
    private static final Logger log = LoggerFactory.getLogger(ConfigChatModelListener.class);
    @Bean
    public ChatModelListener chatModelListener() {
        log.info("<<<<<<<<<< Init 'ChatModelListener' Begin >>>>>>>>>>");
        // The anonymous listener keeps no fields, so one instance can serve every model call.
        ChatModelListener chatModelListener = new ChatModelListener() {
            // 请求监听
            @Override
            public void onRequest(ChatModelRequestContext requestContext) {
                // The whole ChatRequest is rendered through its toString, so message contents end
                // up in the info log.
                log.info("LangChain4j onRequest：{}", requestContext.chatRequest());
            }

            // 响应监听
            @Override
            public void onResponse(ChatModelResponseContext responseContext) {
                log.info("LangChain4j onResponse：{}", responseContext.chatResponse());
            }

            // 错误监听
            @Override
            public void onError(ChatModelErrorContext errorContext) {
                // Only the exception's message text is logged, not its stack trace.
                log.error("LangChain4j onError：{}", errorContext.error().getMessage());
            }
        };
        log.info("<<<<<<<<<< Init 'ChatModelListener' End >>>>>>>>>>");
        return chatModelListener;
    }
}
