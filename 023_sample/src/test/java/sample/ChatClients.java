package sample;

import java.util.ArrayList;
import java.util.List;

import org.osoa.sca.annotations.Scope;

/**
 * Plays the chat clients' part: keeps each message the chat component forwards.
 */
@Scope("COMPOSITE")
public class ChatClients implements ChatService {

    static final List<String> received = new ArrayList<String>();

    public void chat(String msg) {
        received.add(msg);
    }
}
