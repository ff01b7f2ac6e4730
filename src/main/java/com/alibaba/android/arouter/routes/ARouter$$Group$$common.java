/*
 * Fills a caller-supplied route table with the activity destinations of the common group, one
 * RouteMeta per path. The router passes its shared map to loadInto, and each put adds or replaces
 * the entry for that key, so a second call leaves the same contents. Each entry records the target
 * activity class, the group name, and an optional map from extra names to integer codes used when
 * parameters are passed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.commonutil.base.WebBaseActivity;
import com.bm.commonutil.page.activity.other.AboutUsAct;
import com.bm.commonutil.page.activity.other.BmIntroduceAct;
import com.bm.commonutil.page.activity.other.FacePreviewAct;
import com.bm.commonutil.page.activity.other.GalleryBrowseAct;
import com.bm.commonutil.page.activity.other.ScanResultAct;
import com.bm.commonutil.page.activity.other.SingleImageAct;
import com.bm.commonutil.page.activity.other.VideoPlayAct;
import com.bm.commonutil.page.activity.user.GlobalLoginStepOneAct;
import com.bm.commonutil.page.activity.user.GlobalLoginStepTwoAct;
import com.bm.commonutil.page.activity.user.LoginTypeChoiceAct;
import com.bm.commonutil.page.activity.user.ReportEditAct;
import com.bm.commonutil.page.activity.user.UserAppealAct;
import com.bm.commonutil.page.activity.user.UserReportAct;
import com.bm.commonutil.page.activity.user.WxLoginBindMobileAct;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case (/common/aboutUs) while the stored path is lowercase
    // (/common/aboutus), and map lookups match on the key. Every route here passes -1 and
    // Integer.MIN_VALUE into the last two slots of RouteMeta.build.
    atlas.put("/common/aboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutUsAct.class, "/common/aboutus", "common", null, -1, Integer.MIN_VALUE));
    // Each new HashMap<String, Integer>() {{...}} is an anonymous subclass whose initializer block
    // runs the puts, so the map is already filled when build receives it. Names sharing a code,
    // such as phone, name and idNumber all at 8, are declared with the same kind.
    atlas.put("/common/facePreview", RouteMeta.build(RouteType.ACTIVITY, FacePreviewAct.class, "/common/facepreview", "common", new HashMap<String, Integer>() {{put("phone", 8); put("name", 8); put("idNumber", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/galleryBrowse", RouteMeta.build(RouteType.ACTIVITY, GalleryBrowseAct.class, "/common/gallerybrowse", "common", new HashMap<String, Integer>() {{put("index", 3); put("imgList", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/globalLoginOne", RouteMeta.build(RouteType.ACTIVITY, GlobalLoginStepOneAct.class, "/common/globalloginone", "common", new HashMap<String, Integer>() {{put("changeRole", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/globalLoginTwo", RouteMeta.build(RouteType.ACTIVITY, GlobalLoginStepTwoAct.class, "/common/globallogintwo", "common", new HashMap<String, Integer>() {{put("phone", 8); put("changeRole", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/imageReview", RouteMeta.build(RouteType.ACTIVITY, SingleImageAct.class, "/common/imagereview", "common", new HashMap<String, Integer>() {{put("imgUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/introduceBm", RouteMeta.build(RouteType.ACTIVITY, BmIntroduceAct.class, "/common/introducebm", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/loginTypeChoice", RouteMeta.build(RouteType.ACTIVITY, LoginTypeChoiceAct.class, "/common/logintypechoice", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/scanResult", RouteMeta.build(RouteType.ACTIVITY, ScanResultAct.class, "/common/scanresult", "common", new HashMap<String, Integer>() {{put("codeData", 8); }}, -1, Integer.MIN_VALUE));
    // Order of puts inside a parameter map carries no meaning, since HashMap keeps no insertion
    // order; only the name-to-code pairs matter.
    atlas.put("/common/userAppeal", RouteMeta.build(RouteType.ACTIVITY, UserAppealAct.class, "/common/userappeal", "common", new HashMap<String, Integer>() {{put("appealDetail", 9); put("appealUserId", 8); put("appealUserType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/userReport", RouteMeta.build(RouteType.ACTIVITY, UserReportAct.class, "/common/userreport", "common", new HashMap<String, Integer>() {{put("beReportUserType", 3); put("coverComplaintId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/userReportEdit", RouteMeta.build(RouteType.ACTIVITY, ReportEditAct.class, "/common/userreportedit", "common", new HashMap<String, Integer>() {{put("beReportUserType", 3); put("reportData", 8); put("coverComplaintId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/videoPlay", RouteMeta.build(RouteType.ACTIVITY, VideoPlayAct.class, "/common/videoplay", "common", new HashMap<String, Integer>() {{put("videoWidth", 3); put("url", 8); put("videoHeight", 3); }}, -1, Integer.MIN_VALUE));
    // The extra name is stored exactly as URL, in upper case, and HashMap keys are case-sensitive,
    // so only that exact spelling matches this entry.
    atlas.put("/common/webBaseAct", RouteMeta.build(RouteType.ACTIVITY, WebBaseActivity.class, "/common/webbaseact", "common", new HashMap<String, Integer>() {{put("webTitle", 8); put("URL", 8); }}, -1, Integer.MIN_VALUE));
    // To add a route, add another put with a new key; reusing a key replaces the earlier
    // RouteMeta.
    atlas.put("/common/wxLoginBindMobile", RouteMeta.build(RouteType.ACTIVITY, WxLoginBindMobileAct.class, "/common/wxloginbindmobile", "common", new HashMap<String, Integer>() {{put("appWxLogonId", 8); put("loginMobile", 8); }}, -1, Integer.MIN_VALUE));
  }
}
