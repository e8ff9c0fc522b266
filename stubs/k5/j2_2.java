package k5;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/** Stand-in for the data an AdMob AdRequest.Builder collects. */
public final class j2_2 {
    public final HashSet<String> a = new HashSet<>();
    public final HashMap<String, Object> c = new HashMap<>();
    public final HashSet<String> d = new HashSet<>();
    public final HashSet<String> f = new HashSet<>();
    public Date g;
    public String j;
}
