/*
 * Serializes to JSON a list of ReqPosterList requests, one per template id in an inclusive range,
 * all sharing the same QR code URL and empty text.
 */
package app.util2;

import com.bm.commonutil.entity.req.global.ReqPosterList;

import java.util.ArrayList;
import java.util.List;

public class PosterUtils {
    /**
     * 生成默认的海报模板列表
     * @param qrcodeUrl 二维码Url
     */
    public static String buildPosterList(String qrcodeUrl){
        // The default range 100 to 104 is inclusive, so it produces five entries with ids 100,
        // 101, 102, 103 and 104.
        return buildPosterList(qrcodeUrl,100,104);
    }

    /**
     * 指定范围，构建海报模板列表
     */
    public static String buildPosterList(String qrcodeUrl, int minTemplateId, int maxTemplateId){
        // A reversed range returns the empty string, not an empty JSON array.
        if(minTemplateId > maxTemplateId) return "";

        List<ReqPosterList> posterList = new ArrayList<>();
        for (int i = minTemplateId; i <= maxTemplateId; i++) {
            ReqPosterList reqPosterList = new ReqPosterList();
            reqPosterList.setId(i);
            reqPosterList.setQrcodeUrl(qrcodeUrl);
            reqPosterList.setText("");

            posterList.add(reqPosterList);
        }

        return JsonUtils.toJson(posterList);
    }
}
