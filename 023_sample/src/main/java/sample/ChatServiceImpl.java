/*
 * Relays each chat message to the ChatService set through setChatters, with one shared instance
 * per composite.
 */
package sample;

import org.osoa.sca.annotations.Scope;

@Scope("COMPOSITE")
public class ChatServiceImpl implements ChatService {

	ChatService chatters;

	public void chat(String msg) {
		chatters.chat(msg);
	}
	
	public void setChatters(ChatService chatters){
		this.chatters = chatters;
	}
}
