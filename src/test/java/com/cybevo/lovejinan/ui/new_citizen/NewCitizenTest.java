package com.cybevo.lovejinan.ui.new_citizen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.CusWebViewActivity;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

/** The new-citizen home and its menu categories. */
public class NewCitizenTest extends AppTest {

  private static final String INDEX = "{'code':1,'data':{'category':[{'id':3,'title':'就业创业'}],"
      + "'article':[{'id':11,'title':'落户新政'}],'consulting':[],"
      + "'banner':{'data':[{'type':103,'relation_id':5,'title':'问答','imageurl':'http://127.0.0.1/b.png'}]}}}";

  @Test
  public void homeIconOpensIndexWithSectionsAndMenuOpensCategory() throws Exception {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    logIn(7);
    answer("/api/citizen/getCitizenIndex", INDEX);
    MainActivity main = launch(MainActivity.class);
    main.findViewById(R.id.fg_main_news).performClick();
    Intent open = started(main);
    assertEquals(NewCitizenActivity.class.getName(), open.getComponent().getClassName());

    NewCitizenActivity citizen = launch(NewCitizenActivity.class, open);
    assertEquals(View.VISIBLE, citizen.findViewById(R.id.citizen_article_ll).getVisibility());
    assertEquals(View.GONE, citizen.findViewById(R.id.citizen_consulting_ll).getVisibility());
    RecyclerView menu = citizen.findViewById(R.id.citizen_menu_rv);
    assertEquals("就业创业", ((TextView) row(menu, 0, R.id.item_citizen_tv)).getText().toString());
    row(menu, 0, R.id.root).performClick();
    Intent category = started(citizen);
    assertEquals(CitizenMenuDetailsActivity.class.getName(), category.getComponent().getClassName());
    assertEquals(3, category.getIntExtra("id", 0));

    row(citizen.findViewById(R.id.citizen_article_rv), 0, R.id.item_citizen_img_root).performClick();
    Intent article = started(citizen);
    assertEquals(CitizenArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
    assertEquals(11, article.getIntExtra("id", 0));
  }

  @Test
  public void bannerOpensItsConsultation_loggedOutTapsGoToLogin() throws Exception {
    logIn(7);
    answer("/api/citizen/getCitizenIndex", INDEX);
    NewCitizenActivity citizen = launch(NewCitizenActivity.class);
    View banner = citizen.findViewById(R.id.citizen_banner);
    bannerImage(banner).performClick();
    Intent details = started(citizen);
    assertEquals(ConsultingDetailsActivity.class.getName(), details.getComponent().getClassName());
    assertEquals(5, details.getIntExtra("id", 0));
    assertEquals(1, details.getIntExtra("status", 0));

    MyApplication.getInstance().Logout();
    bannerImage(banner).performClick();
    assertEquals(LoginActivity.class.getName(), started(citizen).getComponent().getClassName());
    touch(citizen.findViewById(R.id.newcitizen_consulting));
    assertEquals(LoginActivity.class.getName(), started(citizen).getComponent().getClassName());
    assertNull(started(citizen));
  }

  @Test
  public void categoryShowsLinksAndPolicyListOpensPolicyDetails() throws Exception {
    answer("/api/citizen/getCitizenCategoryIndex",
        "{'code':1,'data':{'info':{'link':[{'title':'社保查询','url':'http://127.0.0.1/sb'}]}}}");
    answer("/api/citizen/getArticleList", "{'code':1,'data':[{'id':21,'title':'补贴办法'}]}");
    CitizenMenuDetailsActivity category = launch(CitizenMenuDetailsActivity.class,
        new Intent().putExtra("id", 3).putExtra("title", "就业创业"));
    assertEquals("3", request("/api/citizen/getCitizenCategoryIndex").getRequestUrl().queryParameter("category_id"));
    row(category.findViewById(R.id.citizen_menu_details_rv), 0, R.id.root).performClick();
    Intent link = started(category);
    assertEquals(CusWebViewActivity.class.getName(), link.getComponent().getClassName());
    assertEquals("http://127.0.0.1/sb", link.getStringExtra("url"));

    category.findViewById(R.id.citizen_menu_details_policy).performClick();
    CitizenMenuArticleActivity policies = launch(CitizenMenuArticleActivity.class, started(category));
    RecordedRequest list = request("/api/citizen/getArticleList");
    assertEquals("3", list.getRequestUrl().queryParameter("category_id"));
    assertEquals("policy", list.getRequestUrl().queryParameter("mode"));
    row(policies.findViewById(R.id.introduce_rv), 0, R.id.item_citizen_img_root).performClick();
    Intent details = started(policies);
    assertEquals(21, details.getIntExtra("id", 0));
    assertEquals("政策详情", details.getStringExtra("title"));
  }

  /** The image the banner shows now. */
  private static View bannerImage(View banner) {
    ViewGroup pager = (ViewGroup) ((ViewGroup) banner).getChildAt(0);
    return pager.getChildAt(0);
  }

  /** A tap that does not move, as the floating button counts clicks. */
  private static void touch(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
  }
}
