import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had here. It answers each request with the JSON
 * file of its data folder at the request path (/api/user/index -> DATA/api/user/index.json), 404
 * where there is none, and logs method, path and parameters (query, form fields, multipart field
 * names). It holds no other logic.
 *
 * <p>Run: {@code java stubs/api-server/ApiServer.java [port] [data folder]}; the port defaults to
 * 8080 and the folder to stubs/api-server/data. It listens on loopback only.
 */
public class ApiServer {

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    Path data = Paths.get(args.length > 1 ? args[1] : "stubs/api-server/data");
    HttpServer server =
        HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", exchange -> answer(exchange, data));
    server.start();
    System.out.println("api-server on http://127.0.0.1:" + server.getAddress().getPort()
        + "/ serving " + data.toAbsolutePath());
  }

  private static void answer(HttpExchange exchange, Path data) throws IOException {
    String path = exchange.getRequestURI().getPath();
    byte[] body = exchange.getRequestBody().readAllBytes();
    System.out.println(exchange.getRequestMethod() + " " + path + " " + parameters(exchange, body));
    Path file = data.resolve(path.replaceAll("^/+", "") + ".json").normalize();
    byte[] reply;
    int status;
    if (file.startsWith(data) && Files.isRegularFile(file)) {
      reply = Files.readAllBytes(file);
      status = 200;
    } else {
      reply = "{\"code\":404,\"msg\":\"no data for this path\"}".getBytes(StandardCharsets.UTF_8);
      status = 404;
    }
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, reply.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(reply);
    }
  }

  private static List<String> parameters(HttpExchange exchange, byte[] body) {
    List<String> params = new ArrayList<>();
    String query = exchange.getRequestURI().getRawQuery();
    if (query != null) {
      params.addAll(decodeForm(query));
    }
    String type = exchange.getRequestHeaders().getFirst("Content-Type");
    if (type == null) {
      return params;
    }
    String text = new String(body, StandardCharsets.UTF_8);
    if (type.startsWith("application/x-www-form-urlencoded")) {
      params.addAll(decodeForm(text));
    } else if (type.startsWith("multipart/")) {
      Matcher m = Pattern.compile("Content-Disposition: form-data; name=\"([^\"]*)\"").matcher(text);
      while (m.find()) {
        params.add(m.group(1));
      }
    }
    return params;
  }

  private static List<String> decodeForm(String form) {
    List<String> fields = new ArrayList<>();
    for (String pair : form.split("&")) {
      if (!pair.isEmpty()) {
        fields.add(URLDecoder.decode(pair, StandardCharsets.UTF_8));
      }
    }
    return fields;
  }
}
