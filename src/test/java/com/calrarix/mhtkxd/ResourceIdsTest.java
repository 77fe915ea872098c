/*
 * Walks every nested class of R by reflection and checks that each id maps back to its own type
 * and field name. It also checks that drawables decode as bitmaps and that raw entries open as
 * non-empty streams and load into a SoundPool.
 */
package com.calrarix.mhtkxd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void everyIdOfRResolvesUnderItsOwnNameToAResourceThatLoads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        SoundPool sounds = new SoundPool.Builder().build();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so the receiver is null, and getInt needs each field to
                // be an int.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                // Both names must match exactly, and any mismatch fails with the type.field label
                // built above.
                assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(where, field.getName(), resources.getResourceEntryName(id));
                if (type == R.drawable.class) {
                    assertNotNull(where, BitmapFactory.decodeResource(resources, id));
                } else if (type == R.raw.class) {
                    try (InputStream in = resources.openRawResource(id)) {
                        // Reading one byte proves the stream is not empty, since -1 would mean the
                        // stream ended.
                        assertNotEquals(where, -1, in.read());
                    }
                    // A nonzero sound id shows the pool accepted the raw resource.
                    assertNotEquals(where, 0, sounds.load(context, id, 1));
                }
            }
        }
        sounds.release();
    }
}
