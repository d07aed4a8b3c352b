/*
 * Small static helpers: one hash step for Text, appending strings to a StringBuilder, and a map
 * insert that starts a new list.
 */
package app.alerts;

import com.privovik.resources.Text;

import java.util.ArrayList;
import java.util.HashMap;

public final class AlertUtils {
    /**
     * Returns (text.hashCode() + i2) * i3; AlertListItem.hashCode calls it with i3 = 31 as one
     * link of its field chain.
     */
    public static int textHash(Text text, int i2, int i3) {
        return (text.hashCode() + i2) * i3;
    }

    public static StringBuilder buildKey(String str, boolean z2, String str2, boolean z3, String str3) {
        return new StringBuilder().append(str).append(z2).append(str2).append(z3).append(str3);
    }

    /**
     * Stores arrayList under key i2, replacing any earlier list for that key. It returns a new
     * list with capacity i3 that holds only str; that new list is not put in the map.
     */
    public static ArrayList putAndCreateList(int i2, HashMap map, ArrayList arrayList, int i3, String str) {
        map.put(Integer.valueOf(i2), arrayList);
        ArrayList arrayList2 = new ArrayList(i3);
        arrayList2.add(str);
        return arrayList2;
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }
}
