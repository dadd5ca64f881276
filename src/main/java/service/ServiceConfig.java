/*
 * Keeps at most one tunnel: start closes any current one first, so each start replaces the
 * previous tunnel, and stop does nothing when none exists.
 */
package service;

import com.slipkprojects.ultrasshservice.tunnel.SSHTunnelThread;

/** Hands the host, port, user and password to the tunnel and starts it; stop() ends it. */
public class ServiceConfig {
	private SSHTunnelThread tunnel;

	public void start(String host, int port, String user, String password) {
		stop();
		tunnel = new SSHTunnelThread(host, port, user, password);
		tunnel.start();
	}

	public void stop() {
		if (tunnel != null) tunnel.close();
		tunnel = null;
	}
}
