/*
 * Checks the wallpaper grid in two stages. First, MainActivity's private list, read by reflection,
 * must hold 104 distinct images shown through the activity's own adapter. Then a new CustomAdapter
 * over two local URLs must draw the second item's picture into a cell. A local HTTP server on a
 * free loopback port serves two one-colour PNGs, so one pixel's colour shows which item was bound.
 */
package com.lorbenor.ertugrulwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomAdapterTest {

    /**
     * A 4x4 bitmap filled with one colour gives every pixel, (0,0) included, the same colour once
     * decoded, so any pixel identifies the source.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Each request under path gets status 200, the exact body length and the bytes; closing the
     * stream ends the response for the client.
     */
    private static void serve(HttpServer server, String path, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @Test
    public void gridHoldsEveryWallpaperAndACellShowsItsItemsImage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertSame(activity.adapter, grid.getAdapter());
        Field list = MainActivity.class.getDeclaredField("list");
        list.setAccessible(true);
        Set<String> images = new HashSet<>();
        // Set.add returns false for an image seen before, which fails the test with that image
        // named in the message.
        for (Custom_Items item : (List<Custom_Items>) list.get(activity)) {
            assertTrue("twice in the grid: " + item.getImage(), images.add(item.getImage()));
        }
        assertEquals(104, grid.getAdapter().getItemCount());

        // Port 0 lets the system choose a free port, which is read back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve(server, "/red.png", png(Color.RED));
        serve(server, "/blue.png", png(Color.BLUE));
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            CustomAdapter adapter = new CustomAdapter(Arrays.asList(
                    new Custom_Items(base + "/red.png"), new Custom_Items(base + "/blue.png")), activity);
            assertEquals(2, adapter.getItemCount());
            CustomAdapter.ViewHolder holder = adapter.onCreateViewHolder(grid, 0);
            // Binding position 1 must show blue, so a red picture would mean the wrong item was
            // loaded.
            adapter.onBindViewHolder(holder, 1);
            // Polls at most 500 times with 20 ms sleeps, about 10 seconds, and stops as soon as a
            // drawable is set.
            for (int i = 0; i < 500 && holder.imageView.getDrawable() == null; i++) {
                Thread.sleep(20);
                // also moves the clock on, for Picasso's dispatcher to deliver its batch
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            // If nothing arrived within the polling window, the drawable is null and this line
            // throws instead of comparing colours.
            Bitmap shown = ((BitmapDrawable) holder.imageView.getDrawable()).getBitmap();
            assertEquals(Color.BLUE, shown.getPixel(0, 0));
        } finally {
            // Stopping with no delay frees the port even when an assertion above has failed.
            server.stop(0);
        }
    }
}
