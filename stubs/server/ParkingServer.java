/*
 * Stands in for the app's data server (the URL network.HttpHelper names). JDK only; it answers
 * from the plain data files beside it: lots.txt, cities.txt, ads.txt and the images in img/.
 * Run: java stubs/server/ParkingServer.java PORT [DATA_DIR]   (DATA_DIR defaults to stubs/server)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ParkingServer {

	static final int PAGE = 10;

	/** One lot: the fields of a line of lots.txt ("id|pid|name|lat|lon|total|address"). */
	static class Lot {
		int id, pid, total;
		String name, address;
		double lat, lon;
	}

	private final HttpServer http;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final Path dir;
	private final List<Lot> lots = new ArrayList<>();
	private final List<String[]> cities = new ArrayList<>();
	private final List<String> ads = new ArrayList<>();

	private ParkingServer(int port, Path dir) throws IOException {
		this.dir = dir;
		for (String[] f : read("lots.txt")) {
			Lot lot = new Lot();
			lot.id = Integer.parseInt(f[0]);
			lot.pid = Integer.parseInt(f[1]);
			lot.name = f[2];
			lot.lat = Double.parseDouble(f[3]);
			lot.lon = Double.parseDouble(f[4]);
			lot.total = Integer.parseInt(f[5]);
			lot.address = f[6];
			lots.add(lot);
		}
		cities.addAll(read("cities.txt"));
		for (String[] f : read("ads.txt")) {
			ads.add(f[0]);
		}
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/api/data.json", this::data);
		http.createContext("/img/", this::image);
		http.setExecutor(executor);
		http.start();
	}

	/** Starts a server on port (0 picks a free one) that reads its data from dir. */
	public static ParkingServer start(int port, Path dir) {
		try {
			return new ParkingServer(port, dir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String url() {
		return "http://127.0.0.1:" + port() + "/api/data.json";
	}

	public void stop() {
		http.stop(0);
		executor.shutdownNow();
	}

	public static void main(String[] args) {
		Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server");
		System.out.println(start(Integer.parseInt(args[0]), dir).url());
	}

	/** Non-empty lines that do not start with '#', split at '|'. */
	private List<String[]> read(String file) throws IOException {
		List<String[]> rows = new ArrayList<>();
		for (String line : Files.readAllLines(dir.resolve(file), StandardCharsets.UTF_8)) {
			if (!line.trim().isEmpty() && !line.startsWith("#")) {
				rows.add(line.split("\\|", -1));
			}
		}
		return rows;
	}

	private void data(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<>();
		parse(ex.getRequestURI().getRawQuery(), p);
		if ("POST".equals(ex.getRequestMethod())) {
			parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
		}
		String type = p.getOrDefault("type", "");
		String images = "http://" + ex.getRequestHeaders().getFirst("Host") + "/img/";
		String body;
		int status = 200;
		switch (type) {
		case "parklots": {
			List<Lot> sorted = nearest(p, "");
			int start = Math.max(0, Math.min(sorted.size(), number(p.get("start"), 0)));
			body = lotsJson(sorted.subList(start, Math.min(sorted.size(), start + PAGE)), p);
			break;
		}
		case "search":
			body = lotsJson(nearest(p, p.getOrDefault("keyword", "")), p);
			break;
		case "weather": {
			double lat = number(p.get("lat")), lon = number(p.get("lon"));
			String[] city = cities.get(0);
			for (String[] c : cities) {
				if (distance(lat, lon, number(c[1]), number(c[2]))
						< distance(lat, lon, number(city[1]), number(city[2]))) {
					city = c;
				}
			}
			body = "{\"city\":" + str(city[0]) + ",\"weather\":" + str(city[3])
					+ ",\"temperature\":" + str(city[4]) + ",\"icon\":" + str(images + city[5]) + "}";
			break;
		}
		case "ads": {
			StringBuilder sb = new StringBuilder("[");
			for (String ad : ads) {
				sb.append(sb.length() > 1 ? "," : "").append("{\"head_img\":").append(str(images + ad)).append("}");
			}
			body = sb.append("]").toString();
			break;
		}
		case "addlot":
			body = addLot(p);
			break;
		default:
			status = 400;
			body = message("404", "未知的请求类型");
		}
		send(ex, status, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
	}

	private String addLot(Map<String, String> p) {
		String name = p.getOrDefault("name", "").trim();
		if (name.isEmpty()) {
			return message("400", "停车场名称不能为空");
		}
		Lot lot = new Lot();
		try {
			lot.pid = Integer.parseInt(p.getOrDefault("pid", "").trim());
		} catch (NumberFormatException e) {
			return message("400", "停车场编号必须是数字");
		}
		try {
			lot.total = Integer.parseInt(p.getOrDefault("total", "").trim());
		} catch (NumberFormatException e) {
			return message("400", "车位总数必须是数字");
		}
		lot.lat = number(p.get("lat"));
		lot.lon = number(p.get("lon"));
		if (Double.isNaN(lot.lat) || Double.isNaN(lot.lon)) {
			return message("400", "经纬度必须是数字");
		}
		lot.name = name;
		lot.address = p.getOrDefault("address", "").trim();
		synchronized (lots) {
			for (Lot l : lots) {
				lot.id = Math.max(lot.id, l.id);
			}
			lot.id++;
			lots.add(lot);
		}
		return message("200", "添加成功");
	}

	/** Lots whose name or address holds keyword, nearest to the request's lat/lon first. */
	private List<Lot> nearest(Map<String, String> p, String keyword) {
		double lat = number(p.get("lat")), lon = number(p.get("lon"));
		List<Lot> found = new ArrayList<>();
		synchronized (lots) {
			for (Lot l : lots) {
				if (l.name.contains(keyword) || l.address.contains(keyword)) {
					found.add(l);
				}
			}
		}
		found.sort(Comparator.comparingDouble(l -> distance(lat, lon, l.lat, l.lon)));
		return found;
	}

	private String lotsJson(List<Lot> list, Map<String, String> p) {
		double lat = number(p.get("lat")), lon = number(p.get("lon"));
		StringBuilder sb = new StringBuilder("[");
		for (Lot l : list) {
			sb.append(sb.length() > 1 ? "," : "")
					.append("{\"id\":").append(l.id).append(",\"pid\":").append(l.pid)
					.append(",\"name\":").append(str(l.name))
					.append(",\"lat\":").append(l.lat).append(",\"lon\":").append(l.lon)
					.append(",\"total\":").append(l.total)
					.append(",\"address\":").append(str(l.address))
					.append(",\"distance\":").append(Math.round(distance(lat, lon, l.lat, l.lon))).append("}");
		}
		return sb.append("]").toString();
	}

	private void image(HttpExchange ex) throws IOException {
		Path file = dir.resolve("img").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
		if (Files.isRegularFile(file)) {
			send(ex, 200, "image/png", Files.readAllBytes(file));
		} else {
			send(ex, 404, "text/plain", new byte[0]);
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static void parse(String query, Map<String, String> into) {
		if (query == null) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
	}

	/** Haversine distance in metres. */
	static double distance(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(a));
	}

	private static double number(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (RuntimeException e) {
			return Double.NaN;
		}
	}

	private static int number(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	private static String message(String code, String msg) {
		return "{\"msgcode\":" + str(code) + ",\"msgstr\":" + str(msg) + "}";
	}

	private static String str(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.append('"').toString();
	}
}
