// Stand-in TVs for runs and tests: starts the whole set at once, each on its own loopback address with its family's
// real ports (the app dials fixed ports on the address discovery gives it). Settings (system properties):
// standin.tvs = which to start (comma list of roku, samsung, lg, vizio, androidtv, firetv, renderer; default all),
// standin.<name>.host = its address (defaults 127.0.0.2 ... 127.0.0.8), standin.<name>.name = its friendly name.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StandinTvs {
    private StandinTvs() {
    }

    private static String host(String tv, String fallback) {
        return System.getProperty("standin." + tv + ".host", fallback);
    }

    private static String name(String tv, String fallback) {
        return System.getProperty("standin." + tv + ".name", fallback);
    }

    /** Starts the chosen stand-ins; close each when done. */
    public static List<StandinTv> startAll() throws IOException {
        List<String> chosen = Arrays.asList(System.getProperty("standin.tvs",
                "roku,samsung,lg,vizio,androidtv,firetv,renderer").split("\\s*,\\s*"));
        List<StandinTv> tvs = new ArrayList<>();
        if (chosen.contains("roku")) tvs.add(new RokuTv(host("roku", "127.0.0.2"), 8060, name("roku", "Roku Express"), "3960X"));
        if (chosen.contains("samsung")) {
            tvs.add(new SamsungTv(host("samsung", "127.0.0.3"), 8001, 8002, name("samsung", "Samsung Q90"), "QN90A"));
        }
        if (chosen.contains("lg")) tvs.add(new LgTv(host("lg", "127.0.0.4"), 1782, 3001, name("lg", "LG OLED"), "OLED55C1"));
        if (chosen.contains("vizio")) tvs.add(new VizioTv(host("vizio", "127.0.0.5"), 8008, 7345, name("vizio", "VIZIO V5"), "V505-J01"));
        if (chosen.contains("androidtv")) {
            tvs.add(new AndroidTv(host("androidtv", "127.0.0.6"), 8008, 6466, 5555, name("androidtv", "Chromecast"),
                    "Chromecast with Google TV"));
        }
        if (chosen.contains("firetv")) {
            tvs.add(new FireTv(host("firetv", "127.0.0.7"), 8009, 8080, 5555, name("firetv", "Fire TV Stick"), "AFTMM"));
        }
        if (chosen.contains("renderer")) {
            tvs.add(new DlnaRenderer(host("renderer", "127.0.0.8"), 49152, name("renderer", "Living Room Renderer"), "FakeRenderer"));
        }
        for (StandinTv tv : tvs) tv.start();
        return tvs;
    }
}
