/*
 * Lazily creates one shared repository with double-checked locking and exposes the odd-job type
 * dictionary by unwrapping the Observable from GlobalConfigService's getOddJobConfigs.
 */
package app.api;

import com.bm.commonutil.entity.resp.global.RespGlobalConfig;

import java.util.List;

import io.reactivex.Observable;

/**
 * 全局配置相关仓库工具类
 */
public class GlobalConfigRepository extends BaseRepository<GlobalConfigService> {

	public static volatile GlobalConfigRepository instance;

	/**
	 * 获取 GlobalConfigRepository 实例
	 */
	public static GlobalConfigRepository getInstance() {
		if (instance == null) {
			synchronized(GlobalConfigRepository.class) {
				if (instance == null) {
					instance = new GlobalConfigRepository();
				}
			}
		}
		return instance;
	}

	@Override
	public Class<GlobalConfigService> getEntityClass() {
		return GlobalConfigService.class;
	}

	/** 零工 - 工种 */
	public Observable<List<RespGlobalConfig>> getGlobalConfigs() {
		// The service emits an ApiResult wrapping a List, and unwrapApiResult yields the bare list
		// that this method returns.
		return unwrapApiResult(model.getOddJobConfigs());
	}

}
