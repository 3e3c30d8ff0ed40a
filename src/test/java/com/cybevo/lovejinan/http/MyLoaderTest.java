package com.cybevo.lovejinan.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The HTTP layer every job goes through: the user's token, and errors turned into messages. */
public class MyLoaderTest extends AppTest {

  @Test
  public void requestsCarryTheLoggedInUsersTokenUntilLogout() throws Exception {
    new MyLoader().getUserInfo().subscribe(model -> { }, error -> { });
    assertNull(request("/api/user/index").getHeader("token"));

    logIn(7);
    new MyLoader().getUserInfo().subscribe(model -> { }, error -> { });
    assertEquals("token-7", request("/api/user/index").getHeader("token"));

    MyApplication.getInstance().Logout();
    new MyLoader().getUserInfo().subscribe(model -> { }, error -> { });
    assertNull(request("/api/user/index").getHeader("token"));
  }

  @Test
  public void httpAndParseErrorsBecomeTheMessageShown() {
    List<String> shown = new ArrayList<>();
    new MyLoader().getUserInfo().subscribe(model -> { },
        error -> shown.add(ExceptionHandle.handleException(error).message));
    answer("/api/user/index", "not json");
    new MyLoader().getUserInfo().subscribe(model -> { },
        error -> shown.add(ExceptionHandle.handleException(error).message));
    idle();
    assertEquals(List.of("网络错误(404)", "数据解析错误"), shown);
  }
}
