// Stand-in for Minecraft: reads the assets and data of every pack on the classpath (the mod's jar or classes folder).
package net.minecraft.server.packs.resources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Unlike the game's ResourceManager, an interface handed to reload listeners, this stub is a class
 * of static methods that reads files straight from the context class loader's classpath.
 */
public class ResourceManager {

    private static ClassLoader loader() { return Thread.currentThread().getContextClassLoader(); }

    /** Every file under the folder dir, in every pack, by its full name. */
    public static Map<String, URL> list(String dir) {
        Map<String, URL> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(loader().getResources(dir))) walk(url, dir + "/", found);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /** Every file below root, named with prefix in front of its path from root. */
    public static void walk(URL root, String prefix, Map<String, URL> found) throws IOException {
        if (root.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) root.openConnection();
            connection.setUseCaches(false);
            String base = connection.getEntryName() == null ? "" : connection.getEntryName().replaceAll("/?$", "/");
            try (JarFile jar = connection.getJarFile()) {
                for (JarEntry entry : Collections.list(jar.entries())) {
                    if (entry.isDirectory() || !entry.getName().startsWith(base)) continue;
                    String name = entry.getName().substring(base.length());
                    found.put(prefix + name, new URL(root.toString().replaceAll("/?$", "/") + name));
                }
            }
            return;
        }
        try (Stream<Path> files = Files.walk(Paths.get(root.toURI()))) {
            Path base = Paths.get(root.toURI());
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                found.put(prefix + base.relativize(file).toString().replace('\\', '/'), file.toUri().toURL());
            }
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    public static InputStream open(String name) {
        return loader().getResourceAsStream(name);
    }

    public static JsonObject readJson(URL url) {
        try (InputStream in = url.openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The file of that name from every pack that has one. */
    public static List<JsonObject> readAll(String name) {
        List<JsonObject> all = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader().getResources(name))) all.add(readJson(url));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return all;
    }
}
