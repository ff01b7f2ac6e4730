/*
 * Declares the schedulers and single transformers a provider must supply for computation, IO and
 * UI threads.
 */
package com.bm.commonutil.rxhelper;

import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;

/**
 * 通用Rx线程调度
 *
 */

interface BaseSchedulerProvider {
    Scheduler computation();

    Scheduler io();

    Scheduler ui();

    <T> SingleTransformer<T, T> applyComputationSchedulers();

    <T> SingleTransformer<T, T> applyIoSchedulers();
}
