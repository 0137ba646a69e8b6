/*
 * Checks under Robolectric that the app's string arrays, JSON string resources, assets, drawables
 * and dialog styles load, and that each has the shape its reader parses. Most arrays are looked up
 * by name through getIdentifier, so a missing name fails with that name. Status label arrays are
 * checked against the "label-code" arrays their tabs are read through. Asset files are parsed as
 * JSON, and each airline code is turned into a drawable name by logoName. Drawables from the app's
 * own res folder are loaded through a running Activity, and each selector must change drawable
 * when pressed.
 */
package com.sysafen.line;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The values, drawables and assets load, and hold what their readers parse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    /**
     * The application context and its Resources are shared by the helpers and tests below.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Resources res = ctx.getResources();

    private String[] array(String name) {
        // getIdentifier returns 0 when no array of that name exists, so the assertion names the
        // missing array instead of failing later inside getStringArray.
        int id = res.getIdentifier(name, "array", ctx.getPackageName());
        assertNotEquals(name, 0, id);
        return res.getStringArray(id);
    }

    /** Every tab label maps to a code through its "label-CODE" array. */
    private void labelsMap(String tabs, String values) {
        // Maps each label to its code; the value array may hold more labels than the tab array
        // uses.
        Map<String, String> map = new HashMap<>();
        for (String entry : array(values)) {
            // Each entry must have exactly one hyphen: "a-1" splits into two parts, while "a-b-1"
            // gives three and "a-" gives one, because split drops trailing empty strings.
            String[] a = entry.split("-");
            assertEquals(entry, 2, a.length);
            map.put(a[0], a[1]);
        }
        // Every tab label must appear on the left side of some value entry, or its code could not
        // be found.
        for (String label : array(tabs)) {
            assertTrue(tabs + ": " + label, map.containsKey(label));
        }
    }

    @Test
    public void arraysLookedUpByName() {
        labelsMap("plane_order_status", "plane_order_status_value");
        // Two tab arrays here borrow another tab's value array: plane_status uses the plane order
        // values, and meal_order_status uses the car values.
        labelsMap("plane_status", "plane_order_status_value");
        labelsMap("train_order_status", "train_order_status_value");
        labelsMap("hotel_order_status_list_value", "hotel_order_status_value");
        labelsMap("car_order_status", "car_order_status_value");
        labelsMap("meal_order_status", "car_order_status_value");
        labelsMap("integral_order_status", "integral_order_status_value");
        // Only the first entry of integral_type_value is checked for the two-part form.
        assertEquals(2, array("integral_type_value")[0].split("-").length);
        assertArrayEquals(new String[]{"首页", "订单", "我的"}, array("menu_name"));
        assertEquals(7, array("order_status").length);
        for (String city : res.getStringArray(R.array.hot_city)) {
            assertEquals(city, 2, city.split("-").length);
        }
    }

    @Test
    public void hotelFilterJson() throws Exception {
        for (int id : new int[]{R.string.hotel_screen_distance, R.string.hotel_screen_price, R.string.hotel_screen_star}) {
            JSONArray tags = new JSONArray(res.getString(id));
            assertTrue(tags.length() > 0);
            for (int i = 0; i < tags.length(); i++) {
                // parseInt throws on a non-integer "value", which fails the test; its result is
                // not needed.
                Integer.parseInt(tags.getJSONObject(i).getString("value"));
                assertNotEquals("", tags.getJSONObject(i).getString("name"));
            }
        }
    }

    private String asset(String name) throws Exception {
        // try-with-resources closes the asset stream, and the bytes are decoded as UTF-8 text.
        try (InputStream in = ctx.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** AirCodeUtils.specialConversion, for the codes of the asset: letters lower case, digits spelled out. */
    private static String logoName(String code) {
        // The digit word is picked by c - '0', so index i holds the word for digit i.
        String[] digits = {"zone", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};
        StringBuilder b = new StringBuilder();
        boolean digit = false;
        for (int i = 0; i < code.length(); i++) {
            char c = Character.toLowerCase(code.charAt(i));
            if (Character.isDigit(c)) {
                // A digit word gets a leading underscore unless it is at the start: "A1B" becomes
                // "a", then "_one", then "_b", giving "a_one_b", and "12" gives "one_two".
                b.append(i > 0 ? "_" : "").append(digits[c - '0']);
                digit = true;
            } else {
                // A letter straight after a digit is separated by an underscore, so "9C" becomes
                // "nine_c"; letters in a row stay joined, so "MU" becomes "mu".
                b.append(digit ? "_" : "").append(c);
                digit = false;
            }
        }
        return b.toString();
    }

    @Test
    public void assets() throws Exception {
        JSONArray airports = new JSONArray(asset("airport_list.txt"));
        assertTrue(airports.length() > 1);
        for (int i = 0; i < airports.length(); i++) {
            JSONArray cities = airports.getJSONObject(i).getJSONArray("cityList");
            for (int j = 0; j < cities.length(); j++) {
                // Each city code must be exactly three characters, and getString throws if a city
                // has no name.
                assertEquals(3, cities.getJSONObject(j).getString("cityCode").length());
                cities.getJSONObject(j).getString("cityName");
            }
        }
        JSONObject train = new JSONObject(asset("train_list.txt"));
        // The train list is a JSON object keyed by letter, and at least group "B" must be
        // non-empty.
        assertTrue(train.getJSONArray("B").length() > 0);
        JSONArray banks = new JSONArray(asset("bank.txt"));
        for (int i = 0; i < banks.length(); i++) {
            banks.getJSONObject(i).getString("name");
            banks.getJSONObject(i).getString("code");
        }
        JSONArray protocols = new JSONArray(asset("flight_protocol_list.json"));
        for (int i = 0; i < protocols.length(); i++) {
            String code = protocols.getJSONObject(i).getString("airlineCode");
            // Every airline in the protocol list needs a drawable named by logoName, or the app
            // would have no logo to show for it.
            assertNotEquals(code, 0, res.getIdentifier(logoName(code), "drawable", ctx.getPackageName()));
            assertTrue(protocols.getJSONObject(i).getString("protocolUrl").startsWith("https://"));
        }
        // The GIF signature is plain ASCII, so it survives UTF-8 decoding and can be matched as
        // text.
        assertTrue(asset("loading.gif").startsWith("GIF89a"));
    }

    @Test
    public void drawablesAndStyles() throws Exception {
        // Drawables are resolved through a set-up Activity so that theme attributes they reference
        // can resolve.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app's own drawables (R.drawable also holds the libraries').
        String[] files = new File("src/main/res/drawable").list();
        assertTrue(files.length > 0);
        for (String file : files) {
            // Only ".xml" and ".png" are stripped, so the remaining name must match an R.drawable
            // field.
            String name = file.replaceAll("\\.(xml|png)$", "");
            // Reflection reads the static int id of that field; a file with no matching field
            // throws NoSuchFieldException.
            Drawable d = activity.getDrawable(R.drawable.class.getField(name).getInt(null));
            assertNotNull(name, d);
            if (d instanceof StateListDrawable) {
                int enabled = android.R.attr.state_enabled;
                // A selector must give a different current drawable when pressed than when only
                // enabled, or the press would show no feedback.
                d.setState(new int[]{enabled, android.R.attr.state_pressed});
                Drawable pressed = d.getCurrent();
                d.setState(new int[]{enabled});
                assertNotEquals(name, pressed, d.getCurrent());
            }
        }
        assertNotNull(activity.getDrawable(R.mipmap.ic_launcher));
        // Showing a dialog with each style applies that style's attributes, so a broken style
        // fails here.
        for (int style : new int[]{R.style.ActionSheetDialogStyle, R.style.AlertDialogStyle}) {
            new Dialog(activity, style).show();
        }
    }
}
