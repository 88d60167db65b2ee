package com.draletro.wanleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.activity.CompanyListActivity;
import com.draletro.wanleme.ui.activity.NearTravelDetailActivity;
import com.draletro.wanleme.ui.activity.NearTravelListActivity;
import com.draletro.wanleme.ui.activity.SeaCompanyListActivity;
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
import java.util.Collections;
import java.util.List;

/**
 * The location the stand-in location service reports (beside the water-sports shop, away from the
 * server's default centre) reaches the home, shop-list and nearby requests; nearby activities are
 * listed, filtered by type, searched and opened.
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
        AppDriver.waitFor(() -> PreUtils.getString("locationLat", "").equals("30.2104"));
        shadowOf(main).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lon");
        System.clearProperty("stub.location.address");
    }

    @Test
    public void shopListsSortByDistanceFromTheLocation() {
        nearestFirst(main.findViewById(R.id.tab_layout_y), main.findViewById(R.id.home_commpany_list));

        AppDriver.tap(main, R.id.home_type_1);
        SeaCompanyListActivity sea = AppDriver.next(main);
        nearestFirst(sea.findViewById(R.id.tab_layout_y), sea.findViewById(R.id.commpany_list));

        AppDriver.tap(main, R.id.home_search);
        SearchActivity search = AppDriver.next(main);
        AppDriver.tap(search, R.id.search_right);
        CompanyListActivity list = AppDriver.next(search);
        nearestFirst(list.findViewById(R.id.tab_layout), list.findViewById(R.id.recy));
    }

    @Test
    public void nearbyActivitiesFilterSearchAndDetail() {
        AppDriver.tap(main, R.id.home_type_7);
        NearTravelListActivity near = AppDriver.next(main);
        RecyclerView list = near.findViewById(R.id.recy);
        // Nearest first: 湘湖 lies nearer the location than 九溪, which lies nearer the server's centre.
        AppDriver.waitFor(() -> titles(list).equals(Arrays.asList("湘湖星空露营", "九溪十八涧徒步", "大奇山峡谷漂流", "东钱湖环湖骑行")));

        GridView types = near.findViewById(R.id.near_type_grid);
        AppDriver.waitFor(() -> types.getChildCount() == 4);
        AppDriver.tapText(types, "徒步");
        SearchNearTravelListActivity byType = AppDriver.next(near);
        RecyclerView typeList = byType.findViewById(R.id.recy);
        AppDriver.waitFor(() -> titles(typeList).equals(Arrays.asList("九溪十八涧徒步")));

        AppDriver.tap(near, R.id.near_search);
        SearchActivity search = AppDriver.next(near);
        ((TextView) search.findViewById(R.id.search_name_et)).setText("漂流");
        AppDriver.tap(search, R.id.search_right);
        SearchNearTravelListActivity found = AppDriver.next(search);
        RecyclerView foundList = found.findViewById(R.id.recy);
        AppDriver.waitFor(() -> titles(foundList).equals(Arrays.asList("大奇山峡谷漂流")));

        foundList.getChildAt(0).performClick();
        NearTravelDetailActivity detail = AppDriver.next(found);
        TextView title = detail.findViewById(R.id.near_detail_title);
        AppDriver.waitFor(() -> title.getText().toString().equals("大奇山峡谷漂流"));
        assertEquals("大奇山峡谷漂流", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.near_detail_count)).getText().toString().endsWith("人看过"));
    }

    /**
     * Sorting by distance twice (far first, then near first) puts the seed shop beside the location
     * first; shops other tests opened are left out.
     */
    private static void nearestFirst(View tabs, RecyclerView shops) {
        List<String> seed = Arrays.asList("风行骑行俱乐部", "山野户外旗舰店", "蓝海水上运动馆");
        AppDriver.tapText(tabs, "距离");
        AppDriver.waitFor(() -> rows(shops, seed).equals(seed));
        AppDriver.tapText(tabs, "距离");
        List<String> nearFirst = new ArrayList<>(seed);
        Collections.reverse(nearFirst);
        AppDriver.waitFor(() -> rows(shops, seed).equals(nearFirst));
    }

    /** The titles of the rows of list, scrolled through, that are among names. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list, List<String> names) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            String title = ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString();
            if (names == null || names.contains(title)) {
                titles.add(title);
            }
        }
        return titles;
    }

    private static List<String> titles(RecyclerView list) {
        return rows(list, null);
    }
}
