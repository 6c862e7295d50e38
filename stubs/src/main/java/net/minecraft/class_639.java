// Stands in for Minecraft's ServerAddress: host and port, 25565 by default.
package net.minecraft;

import com.google.common.net.HostAndPort;

public record class_639(HostAndPort hostAndPort) {
    public static class_639 method_2950(String address) {
        return new class_639(HostAndPort.fromString(address).withDefaultPort(25565));
    }

    @Override
    public String toString() {
        return this.hostAndPort.toString();
    }
}
