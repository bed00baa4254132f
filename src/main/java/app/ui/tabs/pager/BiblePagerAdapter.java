/*
 * Supplies the home screen's ViewPager with exactly two fragment pages.
 */
package app.ui.tabs.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.AganoJipyaFragment;
import app.ui.AganoLaKaleFragment;

/**
 * The home screen's two pages: the Old Testament list first, the New Testament list second.
 */
public class BiblePagerAdapter extends FragmentPagerAdapter {
   public final Context context;

   public BiblePagerAdapter(Context context, FragmentManager fragmentManager) {
      super(fragmentManager);
      this.context = context;
   }

   @Override
   public Fragment getItem(int position) {
      // Any position other than 0 yields the second fragment. The FragmentManager calls this only
      // when it has no stored fragment for that page, so a new instance is built once per page.
      return position == 0 ? new AganoLaKaleFragment() : new AganoJipyaFragment();
   }

   @Override
   public int getCount() {
      return 2;
   }
}
