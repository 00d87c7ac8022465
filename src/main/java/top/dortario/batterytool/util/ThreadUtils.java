package top.dortario.batterytool.util;

import android.content.Context;
import android.os.Looper;

import cn.hutool.core.util.ObjectUtil;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide pools: scheduled tasks share 10 threads and one-off tasks share 8.
 */
public class ThreadUtils {

    private static ScheduledExecutorService executor = Executors.newScheduledThreadPool(10); // 10个线程,定时器

    private static ExecutorService executorService = Executors.newFixedThreadPool(8); //同时执行8个线程

    /**
     * Holds flags already used for scheduling. Nothing in this class removes a flag, so each flag
     * blocks repeat scheduling for the life of the process.
     */
    private static ConcurrentHashMap taskMap = new ConcurrentHashMap();

    public static ScheduledExecutorService getScheduledThreadPool() {
        return executor;
    }

    public static void runAsync(Runnable runnable) {
        executorService.submit(runnable);
    }

    /**
     * 使用额外线程执行代码,执行前会为该线程准备Looper
     * @param runnable 代码块
     */
    public static void runAsyncLooper(Runnable runnable) {
        // Looper.loop() does not return until the looper is quit. Until then, each call holds one
        // of the 8 pool threads. A quit looper stays with its thread, so each call prepares one on
        // a new thread.
        FutureTask<?> looperTask = new FutureTask<>(() -> {
            Looper.prepare();
            runnable.run();
            Looper.loop();
        }, null);
        executorService.submit(() -> {
            new Thread(looperTask).start();
            return looperTask.get();
        });
    }

    /**
     * 校验是否已经添加过该任务
     * @param context 出现异常时用于写入文件
     * @param flag 根据标志判断是否已经添加过
     * @param command 执行方法
     * @param initialDelay 开始延迟
     * @param period 间隔执行时间
     * @param unit 时间单位
     */
    public static ScheduledFuture<?> scheduleAtFixedRate(Context context, String flag ,Runnable command, long initialDelay, long period, TimeUnit unit){
        // A flag already present means the task was scheduled before, so null is returned and
        // nothing new is scheduled.
        if (ObjectUtil.isNotEmpty(taskMap.get(flag))) {
            return null;
        }
        taskMap.put(flag,flag);
        return executor.scheduleAtFixedRate(()-> {
            // Exceptions are caught inside the task because an uncaught one would stop all later
            // runs of a fixed-rate task.
            try {
                command.run();
            } catch (Exception e){
                e.printStackTrace();
                FileUtil.writeFiles(context, "定时器异常:"+e.getMessage() , "定时器异常", "保存成功", "保存失败");
            }
        }, initialDelay, period, unit);
    }

    public static ScheduledFuture<?> clearAndRunScheduleAtFixedRate(String flag ,Runnable command, long initialDelay, long period, TimeUnit unit){
        // The flag is recorded but not checked, so this always schedules. Later flag-checked calls
        // with the same flag return null.
        taskMap.put(flag,flag);
        return executor.scheduleAtFixedRate(()-> {
            try {
                command.run();
            } catch (Exception e){
                e.printStackTrace();
            }
        }, initialDelay, period, unit);
    }

    public static ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit){
        return executor.scheduleAtFixedRate(()-> {
            try {
                command.run();
            } catch (Exception e){
                e.printStackTrace();
            }
        }, initialDelay, period, unit);
    }

    public static void runEmpty() {
        // Schedules an empty task every 500ms. The future is discarded, so it cannot be cancelled
        // from here.
        scheduleAtFixedRate(()->{
        },0,500, TimeUnit.MILLISECONDS);
    }
}
