/*
 * Starts the chat composite, sends two messages through ChatComponent and expects the static list
 * in ChatClients to hold exactly those two, in order. That list is never cleared, so it must be
 * empty beforehand.
 */
package sample;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.apache.tuscany.sca.host.embedded.SCADomain;
import org.junit.Test;

public class ChatServiceImplTest {

    @Test
    public void forwardsEachMessageToTheChatters() {
        SCADomain domain = SCADomain.newInstance("chat.composite");
        try {
            ChatService chat = domain.getService(ChatService.class, "ChatComponent");
            chat.chat("hello");
            chat.chat("bye");
            assertEquals(Arrays.asList("hello", "bye"), ChatClients.received);
        } finally {
            domain.close();
        }
    }
}
