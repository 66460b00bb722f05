/*
 * Remotable SCA service contract with one operation that accepts a chat message.
 */
package sample;

import org.osoa.sca.annotations.Remotable;
import org.osoa.sca.annotations.Service;

@Remotable
@Service
public interface ChatService {
	public void chat(String msg);
}
