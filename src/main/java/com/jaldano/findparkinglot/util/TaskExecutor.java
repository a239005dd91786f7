/*
 * Runs tasks on one shared cached thread pool, which reuses idle threads and creates new ones on
 * demand.
 */
package com.jaldano.findparkinglot.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 应用共用的后台线程池
 */
public final class TaskExecutor {

	private static final ExecutorService pool = Executors.newCachedThreadPool();

	public static void execute(Runnable task) {
		pool.execute(task);
	}
}
