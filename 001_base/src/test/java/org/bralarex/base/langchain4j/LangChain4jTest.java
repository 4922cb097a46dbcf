/*
 * Checks the two LangChain4j beans. The ChatModelListener bean must log each request and its
 * response, and the ChatMemoryStore bean must keep messages apart by memory ID. The listener is
 * attached to a stub model, so no real model or network is involved. The store is exercised
 * through a write, two reads, a delete and a final read.
 */
package org.bralarex.base.langchain4j;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Collections;
import java.util.List;

import dev.langchain4j.data.message.AiMessage;
import dev.langchain4j.data.message.UserMessage;
import dev.langchain4j.model.chat.ChatModel;
import dev.langchain4j.model.chat.listener.ChatModelListener;
import dev.langchain4j.model.chat.request.ChatRequest;
import dev.langchain4j.model.chat.response.ChatResponse;
import dev.langchain4j.store.memory.chat.ChatMemoryStore;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * LangChain4j：监听器记录请求与响应，记忆仓库按记忆 ID 保存消息
 */
@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class LangChain4jTest {

    @Autowired
    private ChatModelListener chatModelListener;

    @Autowired
    private ChatMemoryStore chatMemoryStore;

    @Test
    void listenerLogsRequestAndResponse(CapturedOutput output) {
        // The stub always answers pong. It exposes the injected listener through listeners(), so
        // chat() notifies that listener around doChat.
        ChatModel chatModel = new ChatModel() {
            @Override
            public ChatResponse doChat(ChatRequest chatRequest) {
                return ChatResponse.builder().aiMessage(AiMessage.from("pong")).build();
            }

            @Override
            public List<ChatModelListener> listeners() {
                return Collections.singletonList(chatModelListener);
            }
        };

        // Both the user text ping and the reply pong must appear in the log, next to the onRequest
        // and onResponse markers.
        assertThat(chatModel.chat("ping")).isEqualTo("pong");
        assertThat(output).contains("LangChain4j onRequest", "ping", "LangChain4j onResponse", "pong");
    }

    @Test
    void storeKeepsMessagesByMemoryId() {
        // Stores a single user message under memory-1.
        chatMemoryStore.updateMessages("memory-1", Collections.singletonList(UserMessage.from("hello")));
        assertThat(chatMemoryStore.getMessages("memory-1")).containsExactly(UserMessage.from("hello"));
        // An ID that was never written returns an empty list, not null, so messages are not shared
        // between IDs.
        assertThat(chatMemoryStore.getMessages("memory-2")).isEmpty();
        chatMemoryStore.deleteMessages("memory-1");
        // After deleteMessages the same ID reads as empty again.
        assertThat(chatMemoryStore.getMessages("memory-1")).isEmpty();
    }
}
