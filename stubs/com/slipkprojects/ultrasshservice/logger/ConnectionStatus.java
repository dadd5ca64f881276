package com.slipkprojects.ultrasshservice.logger;

/** Replacement for the tunnel library's connection states: the ones that its tunnel reports. */
public enum ConnectionStatus {
	CONNECTING, CONNECTED, AUTH_FAILED, NOTCONNECTED
}
