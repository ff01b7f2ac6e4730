/*
 * Declares the Retrofit endpoint for the odd-job type dictionary: a POST without a body whose
 * response arrives wrapped in ApiResult.
 */
package app.api;

import com.bm.commonutil.entity.ApiResult;
import com.bm.commonutil.entity.resp.global.RespGlobalConfig;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface GlobalConfigService {

	/**
	 * 字典：工种字典
	 */
	@POST("bmzp-company-api/global/config/odd/job")
	Observable<ApiResult<List<RespGlobalConfig>>> getOddJobConfigs();

}
