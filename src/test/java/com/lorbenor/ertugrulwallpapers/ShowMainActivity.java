/*
 * Prints the toolbar title and the grid's item count, then draws the window's decor view into a
 * bitmap and saves it as target/main_activity.png. It asserts nothing.
 */
package com.lorbenor.ertugrulwallpapers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The app's start: Robolectric creates MainActivity as Android would, then prints what the screen holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowMainActivity {

    @Test
    public void show() throws Exception {
        // visible() is in the chain so the decor view is attached before drawing; a zero width or
        // height would make createBitmap throw.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        System.out.println("Wallpapers in the grid: " + grid.getAdapter().getItemCount());

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so writing fails if no target
        // folder exists there.
        try (FileOutputStream out = new FileOutputStream("target/main_activity.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/main_activity.png");
    }
}
