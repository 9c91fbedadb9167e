// Shrinker name for com.lyft.kronos.internal.ntp.DatagramFactoryImpl: hands on to it.
package u7;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

import com.lyft.kronos.internal.ntp.DatagramFactory;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;

public final class d_2 implements DatagramFactory {
    private final DatagramFactoryImpl real = new DatagramFactoryImpl();

    @Override
    public DatagramSocket createSocket() throws SocketException {
        return real.createSocket();
    }

    @Override
    public DatagramPacket createPacket(byte[] buffer) {
        return real.createPacket(buffer);
    }

    @Override
    public DatagramPacket createPacket(byte[] buffer, InetAddress address, int port) {
        return real.createPacket(buffer, address, port);
    }
}
