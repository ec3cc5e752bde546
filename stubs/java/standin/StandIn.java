// Stand-in for the e-learning server: publishes eLearningWS and eLearningWSG on localhost with the
// JDK's HTTP server. Start it with the port in the system property standin.port (default 8080):
//   mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.StandIn -Dstandin.port=8080
// and point the program at it with -Delearning.server=localhost:8080.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.ws.Endpoint;

import com.sun.net.httpserver.HttpServer;

public class StandIn {

    /** The state both services share; fresh from the seed data for every StandIn. */
    public final Seed seed = Seed.load();
    private final HttpServer server;
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private final Endpoint ws, wsg;

    private StandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(threads);
        ws = Endpoint.create(new ELearningWSImpl(seed));
        wsg = Endpoint.create(new ELearningWSGImpl(seed));
        ws.publish(server.createContext("/eLearningWS/eLearningWS"));
        wsg.publish(server.createContext("/eLearningWSG/eLearningWSG"));
        server.start();
    }

    /** Publishes both services on localhost at this port; 0 takes a free one (see port()). */
    public static StandIn publish(int port) throws IOException {
        return new StandIn(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        ws.stop();
        wsg.stop();
        server.stop(0);
        threads.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StandIn standIn = publish(Integer.getInteger("standin.port", 8080));
        System.out.println("Stand-in for the e-learning server at http://localhost:" + standIn.port()
                + "/eLearningWS/eLearningWS?wsdl and /eLearningWSG/eLearningWSG?wsdl");
        Thread.currentThread().join();
    }
}
