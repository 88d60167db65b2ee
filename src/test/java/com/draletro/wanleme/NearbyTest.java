/*
 * Sets a fixed location through the stub.location system properties before the main screen starts,
 * then checks the nearby list, its type filter, search, and the detail screen against server data.
 * setUp waits until that latitude is saved in PreUtils and clears earlier started activities, and
 * tearDown removes the properties. titles reads list rows by binding every adapter position
 * directly.
 */
package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.NearTravelDetailActivity;
import com.draletro.wanleme.ui.activity.NearTravelListActivity;
import com.draletro.wanleme.ui.activity.SearchActivity;
import com.draletro.wanleme.ui.activity.SearchNearTravelListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The location the stand-in location service reports (away from the server's default centre)
 * reaches the nearby requests; nearby activities are listed nearest first, filtered by type,
 * searched and opened.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        System.setProperty("stub.location.lat", "30.2104");
        System.setProperty("stub.location.lon", "120.2107");
        System.setProperty("stub.location.address", "浙江省杭州市滨江区");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for locationLat makes sure the nearby requests below carry this location.
        AppDriver.waitFor(() -> PreUtils.getString("locationLat", "").equals("30.2104"));
        // Drops activities main started while loading, so the first AppDriver.next returns the
        // nearby screen.
        shadowOf(main).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lon");
        System.clearProperty("stub.location.address");
    }

    @Test
    public void nearbyActivitiesFilterSearchAndDetail() {
        AppDriver.tap(main, R.id.home_type_7);
        NearTravelListActivity near = AppDriver.next(main);
        RecyclerView list = near.findViewById(R.id.recy);
        // Nearest first: 湘湖 lies nearer the location than 九溪, which lies nearer the server's centre.
        AppDriver.waitFor(() -> titles(list).equals(Arrays.asList("湘湖星空露营", "九溪十八涧徒步", "大奇山峡谷漂流", "东钱湖环湖骑行")));

        GridView types = near.findViewById(R.id.near_type_grid);
        // Waits for all four type cells before tapping one by its text.
        AppDriver.waitFor(() -> types.getChildCount() == 4);
        AppDriver.tapText(types, "徒步");
        SearchNearTravelListActivity byType = AppDriver.next(near);
        RecyclerView typeList = byType.findViewById(R.id.recy);
        AppDriver.waitFor(() -> titles(typeList).equals(Arrays.asList("九溪十八涧徒步")));

        // near is still the source, and its search button starts the search screen.
        AppDriver.tap(near, R.id.near_search);
        SearchActivity search = AppDriver.next(near);
        ((TextView) search.findViewById(R.id.search_name_et)).setText("漂流");
        AppDriver.tap(search, R.id.search_right);
        SearchNearTravelListActivity found = AppDriver.next(search);
        RecyclerView foundList = found.findViewById(R.id.recy);
        AppDriver.waitFor(() -> titles(foundList).equals(Arrays.asList("大奇山峡谷漂流")));

        // Clicks the single result row to open its detail.
        foundList.getChildAt(0).performClick();
        NearTravelDetailActivity detail = AppDriver.next(found);
        TextView title = detail.findViewById(R.id.near_detail_title);
        AppDriver.waitFor(() -> title.getText().toString().equals("大奇山峡谷漂流"));
        assertEquals("大奇山峡谷漂流", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // Only the suffix of the view count is checked, whatever the number is.
        assertTrue(((TextView) detail.findViewById(R.id.near_detail_count)).getText().toString().endsWith("人看过"));
    }

    /** The titles of the rows of list, scrolled through. */
    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creates and binds a new holder for every position instead of reading attached children,
        // so rows off screen are included too. Each row layout needs a tv_title TextView.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }
}
