package com.slipkprojects.ultrasshservice.tunnel;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.slipkprojects.ultrasshservice.logger.ConnectionStatus;
import com.slipkprojects.ultrasshservice.logger.SkStatus;

/**
 * Replacement for the tunnel library's SSH tunnel: logs in with JSch on its own thread and reports
 * its state through SkStatus; once closed it reports nothing more. The VPN device is not rebuilt.
 */
public class SSHTunnelThread extends Thread {
	private final String host, user, password;
	private final int port;
	private volatile boolean closed;
	private volatile Session session;

	public SSHTunnelThread(String host, int port, String user, String password) {
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
	}

	@Override
	public void run() {
		report(ConnectionStatus.CONNECTING, host + ":" + port);
		try {
			session = new JSch().getSession(user, host, port);
			session.setPassword(password);
			session.setConfig("StrictHostKeyChecking", "no");
			session.connect(60000);
			if (closed) session.disconnect();
			report(ConnectionStatus.CONNECTED, host + ":" + port);
		} catch (JSchException e) {
			report(String.valueOf(e.getMessage()).startsWith("Auth") ? ConnectionStatus.AUTH_FAILED : ConnectionStatus.NOTCONNECTED, e.getMessage());
		}
	}

	public void close() {
		report(ConnectionStatus.NOTCONNECTED, host + ":" + port);
		closed = true;
		if (session != null) session.disconnect();
	}

	private void report(ConnectionStatus status, String message) {
		if (!closed) SkStatus.updateState(status, message);
	}
}
