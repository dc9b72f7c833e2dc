package com.torravo.torravo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torravo.torravo.art.SadTorravo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TictureActivityTest {
    @Test
    public void listsTheFacesOfItsCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TictureActivity.class).putExtra("Category", "Sad");
        TictureActivity activity = Robolectric.buildActivity(TictureActivity.class, intent).setup().get();

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.torravo_recycler_view);
        assertEquals(SadTorravo.torravo.length, list.getAdapter().getItemCount());
        TextView first = (TextView) list.getChildAt(0).findViewById(R.id.category_text);
        assertEquals(SadTorravo.torravo[0], first.getText().toString());
    }
}
