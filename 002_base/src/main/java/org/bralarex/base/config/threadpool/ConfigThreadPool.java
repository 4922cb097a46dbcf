/*
 * Builds a Spring ThreadPoolTaskExecutor bean from thread-pool.* properties, and only when
 * thread-pool.enable is "true" and base.ConfigThreadPool is "open" or not set. Scalar settings
 * reach the fields through @Value, and the optional task decorator, thread factory, rejection
 * handler and thread group arrive as qualified beans that may be absent. The single factory method
 * reads this shared field state once. It turns the -1 sentinels into Integer.MAX_VALUE, may
 * overwrite the core size with the CPU count, and applies each optional part only when it is
 * present. The getters and setters expose the raw fields, so a setter changes the pool only if it
 * is called before the factory method runs.
 */
package org.bralarex.base.config.threadpool;

import java.io.Serializable;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.task.TaskDecorator;
import org.springframework.lang.Nullable;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * Description: 配置 {@link ThreadPoolTaskExecutor}
 * <p>
 * 建议使用
 * <p>
 * 直接使用spring-boot 的 {@link ThreadPoolTaskExecutor} 会报错
 * {@Autowired
 * private ThreadPoolTaskExecutor threadPoolTaskExecutor}
 * 报错:
 * Consider revisiting the entries above or defining a bean of type 'org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor' in your configuration.
 * 需要手动再写一个：ThreadPoolTaskExecutor taskExecutor = Spring.getBean(ThreadPoolTaskExecutor.class)
 * <p>
 * 然后 不enable 有可能无法设置每次的Bean的配置，因为可能默认的是用的上面的配置，所以建议开启
 * spring-boot 的 {@link ThreadPoolTaskExecutor}
 *
 */
@Configuration
@ConditionalOnClass(ThreadPoolTaskExecutor.class)
@ConditionalOnProperty(prefix = "base",name="ConfigThreadPool",havingValue="open", matchIfMissing = true)
public class ConfigThreadPool implements Serializable {
    /**
     * Used only to log the start and end of building the executor.
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigThreadPool.class);
    /**
     * 是否注入spring容器管理的 {@link ThreadPoolTaskExecutor} 可用
     */
    @Value("${thread-pool.enable:false}")
    private boolean enable;

    /**
     * 自动放缩核心线程数配置，默认是cpu核心数 可用
     */
    @Value("${thread-pool.auto-pool-size:true}")
    private boolean autoPoolSize;

    /**
     * 线程池维护线程的最少数量 可用
     */
    @Value("${thread-pool.core-pool-size:1}")
    private int corePoolSize;

    /**
     * 线程池维护线程的最大数量 可用
     */
    @Value("${thread-pool.max-pool-size:-1}")
    private int maxPoolSize;

    /**
     * 线程池维护线程允许的空闲时间,此时间说明，超时过后如果没有要处理的任务，多余的核心线程应该被停止掉
     * 超过corePoolSize的 +1个 的线程CPU轮询获取到的那一个不能识别，等那个线程的等待时间过了才会识别
     * <p>
     * 首先执行corePoolSize数量的任务
     * 然后对阻塞队列进行排队。
     * 当阻塞队列已满且当前线程池线程数没有超过maximumPoolSize时候，就新创建线程执行新加进来的任务。
     * 如果阻塞队列满了，而且线程数达到了maximumPoolSize，那么新任务只有拒绝执行。
     * 最后多余的核心线程等待keepAliveTime的空闲时间没有要处理的任务后被终止掉 可用
     */
    @Value("${thread-pool.keep-alive-seconds:60}")
    private int keepAliveSeconds;

    /**
     * 阻塞队列的容量 可用
     */
    @Value("${thread-pool.queue-capacity:-1}")
    private int queueCapacity;

    /**
     * 是否允许核心线程超时 可用
     */
    @Value("${thread-pool.allow-core-thread-time-out:false}")
    private boolean allowCoreThreadTimeOut;

    /*************************** 任务装饰器 TaskDecorator ***************************/
    //可以自定义 TaskDecorator
    /**
     * 自定义 {@link TaskDecorator} 实现类
     */
    @Nullable
    @Autowired(required = false)
    @Qualifier("threadPoolTaskDecorator")
    private TaskDecorator taskDecorator;
    //{@link ThreadPoolTaskExecutor} {@link ThreadPoolTaskExecutor#setTaskDecorator(TaskDecorator)}

    /*************************** ThreadFactory 线程工厂 ***************************/
    //可以自定义 ThreadFactory
    /**
     * 自定义 {@link ThreadFactory} 实现类
     */
    @Nullable
    @Autowired(required = false)
    @Qualifier("threadPoolThreadFactory")
    private ThreadFactory threadFactory;
    //{@link ThreadPoolTaskExecutor} {@link ThreadPoolTaskExecutor#setThreadFactory(ThreadFactory)}

    /*************************** RejectedExecutionHandler  拒绝执行处理器 ***************************/
    //可以自定义 RejectedExecutionHandler
    /**
     * 自定义 {@link RejectedExecutionHandler} 实现类
     */
    @Nullable
    @Autowired(required = false)
    @Qualifier("threadPoolRejectedExecutionHandler")
    private RejectedExecutionHandler rejectedExecutionHandler;
    //{@link ThreadPoolTaskExecutor} {@link ThreadPoolTaskExecutor#setRejectedExecutionHandler(RejectedExecutionHandler)}

    /**
     * 设置是否在关闭时应等待任务完成
     */
    @Value("${thread-pool.wait-for-tasks-to-complete-on-shutdown:false}")
    private boolean waitForTasksToCompleteOnShutdown;

    /**
     * 线程池 {@link #setAwaitTerminationMillis(int)}
     * 的单位转换
     */
    @Value("${thread-pool.await-termination-seconds:0}")
    private int awaitTerminationSeconds;

    /**
     * 设置容器关闭时等待任务完成的最长时间
     * 然后强制停止
     * 详见 {@link ThreadPoolTaskExecutor#setAwaitTerminationMillis(long)}
     */
    @Value("${thread-pool.await-termination-millis:0}")
    private int awaitTerminationMillis;

    /**
     * Set the prefix to use for the names of newly created threads.
     * 设置用于新创建线程的名称的前缀
     */
    @Value("${thread-pool.thread-name-prefix:}")
    private String threadNamePrefix;

    /**
     * 设置线程优先级
     * 详见 {@link Thread#setPriority(int)}
     */
    @Value("${thread-pool.thread-priority:5}")
    private int threadPriority;

    /**
     * 设置{@link ThreadPoolTaskExecutor} 的bean名
     * 详见 {@link ThreadPoolTaskExecutor#setBeanName(String)}
     */
    @Value("${thread-pool.bean-name:}")
    private String beanName;

    /**
     * 设置{@link ThreadPoolTaskExecutor} 的线程是否可以作为daemons
     * 详见 {@link Thread#setDaemon(boolean)}
     */
    @Value("${thread-pool.daemon:false}")
    private boolean daemon;

    /*************************** ThreadGroup 线程组 ***************************/
    //可以自定义 ThreadGroup
    /**
     * 自定义 {@link ThreadGroup}
     */
    @Nullable
    @Autowired(required = false)
    @Qualifier("threadPoolThreadGroup")
    private ThreadGroup threadGroup;
    //{@link ThreadPoolTaskExecutor} {@link ThreadPoolTaskExecutor#setThreadGroup(ThreadGroup)}

    /*************************** String threadGroupName 线程组名 ***************************/
    //可以设置 String threadGroupName
    @Value("${thread-pool.thread.group.name:}")
    private String threadGroupName;
    //{@link ThreadPoolTaskExecutor} {@link ThreadPoolTaskExecutor#setThreadGroupName(String)}


    @Bean
    @ConditionalOnProperty(prefix = "thread-pool", name = "enable", havingValue = "true")
    public ThreadPoolTaskExecutor threadPoolTaskExecutor() {
        // enable 为 false 时不注册该 Bean（见上面的条件），Spring Boot 自带的执行器照常配置
        if (!enable) {
            return null;
        }
        // Everything below configures a fresh instance; nothing is started here, since Spring
        // initializes the executor after this method returns it.
        log.info("<<<<<<<<<< Init 'ThreadPoolTaskExecutor' Begin >>>>>>>>>>");
        ThreadPoolTaskExecutor threadPoolTaskExecutor = new ThreadPoolTaskExecutor();
        if (autoPoolSize) {
            // With auto sizing on, which is the default, this overwrites the field itself, so any
            // configured core-pool-size is ignored and getCorePoolSize later reports the processor
            // count, e.g. 8 on an 8-core machine.
            corePoolSize = Runtime.getRuntime().availableProcessors();
        }

        threadPoolTaskExecutor.setCorePoolSize(corePoolSize);
        // -1, the default, means no limit and becomes Integer.MAX_VALUE; any other value, e.g. 20,
        // is passed through unchanged.
        threadPoolTaskExecutor.setMaxPoolSize(maxPoolSize == -1 ? Integer.MAX_VALUE : maxPoolSize);
        threadPoolTaskExecutor.setKeepAliveSeconds(keepAliveSeconds);
        // -1 becomes Integer.MAX_VALUE, which gives an effectively unbounded queue; a
        // ThreadPoolExecutor only adds threads beyond the core size once the queue is full, so in
        // that case the pool stays at corePoolSize threads.
        threadPoolTaskExecutor.setQueueCapacity(queueCapacity == -1 ? Integer.MAX_VALUE : queueCapacity);
        // When true, idle core threads also end after keepAliveSeconds, so the pool can shrink to
        // zero threads.
        threadPoolTaskExecutor.setAllowCoreThreadTimeOut(allowCoreThreadTimeOut);

        // Each optional bean is applied only when one with the matching qualifier was injected, so
        // the executor keeps its own default when it is absent.
        if (NullUtil.isNotNull(taskDecorator)) {
            threadPoolTaskExecutor.setTaskDecorator(taskDecorator);
        }

        if (NullUtil.isNotNull(threadFactory)) {
            // A custom factory creates the threads itself, so the executor's own name prefix,
            // priority, daemon and group settings below no longer shape those threads.
            threadPoolTaskExecutor.setThreadFactory(threadFactory);
        }

        if (NullUtil.isNotNull(rejectedExecutionHandler)) {
            // Without a custom handler, the Spring executor uses its default AbortPolicy, which
            // throws on rejected tasks.
            threadPoolTaskExecutor.setRejectedExecutionHandler(rejectedExecutionHandler);
        }
        threadPoolTaskExecutor.setWaitForTasksToCompleteOnShutdown(waitForTasksToCompleteOnShutdown);
        // Always applied; the default of 0 means shutdown does not wait for running tasks.
        threadPoolTaskExecutor.setAwaitTerminationMillis(awaitTerminationMillis);
        //秒数与毫秒数写入同一个值，未配置秒数时保留毫秒配置
        if (awaitTerminationSeconds > 0) {
            // This converts seconds to milliseconds and replaces the value set just above, e.g.
            // seconds 30 with millis 5000 gives a 30000 ms wait.
            threadPoolTaskExecutor.setAwaitTerminationSeconds(awaitTerminationSeconds);
        }
        // Properties with a blank default are applied only when set, so the executor's own
        // defaults remain otherwise.
        if (EmptyUtil.isNotNull(beanName)) {
            threadPoolTaskExecutor.setBeanName(beanName);
        }
        if (EmptyUtil.isNotNull(threadNamePrefix)) {
            // When no prefix is set, the executor derives thread names from its bean name during
            // initialization.
            threadPoolTaskExecutor.setThreadNamePrefix(threadNamePrefix);
        }
        // Must lie between Thread.MIN_PRIORITY (1) and Thread.MAX_PRIORITY (10); the default 5 is
        // Thread.NORM_PRIORITY.
        threadPoolTaskExecutor.setThreadPriority(threadPriority);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        threadPoolTaskExecutor.setDaemon(daemon);
        // The order matters here: setting a thread group name creates a new ThreadGroup, so a
        // configured name applied below replaces an injected group.
        if (NullUtil.isNotNull(threadGroup)) {
            threadPoolTaskExecutor.setThreadGroup(threadGroup);
        }
        if (EmptyUtil.isNotNull(threadGroupName)) {
            threadPoolTaskExecutor.setThreadGroupName(threadGroupName);
        }
        log.info("<<<<<<<<<< Init 'ThreadPoolTaskExecutor' End >>>>>>>>>>");
        return threadPoolTaskExecutor;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isAutoPoolSize() {
        return autoPoolSize;
    }

    /**
     * After the factory method has run with auto sizing on, this returns the processor count
     * rather than the configured value.
     */
    public int getCorePoolSize() {
        return corePoolSize;
    }

    public int getMaxPoolSize() {
        // Returns the raw property value, so -1 means unbounded here, not Integer.MAX_VALUE.
        return maxPoolSize;
    }

    public int getKeepAliveSeconds() {
        return keepAliveSeconds;
    }

    public int getQueueCapacity() {
        // Returns the raw property value; -1 stands for an unbounded queue, as mapped in the
        // factory method.
        return queueCapacity;
    }

    public boolean isAllowCoreThreadTimeOut() {
        return allowCoreThreadTimeOut;
    }

    @Nullable
    public TaskDecorator getTaskDecorator() {
        return taskDecorator;
    }

    @Nullable
    public ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    @Nullable
    public RejectedExecutionHandler getRejectedExecutionHandler() {
        return rejectedExecutionHandler;
    }

    public boolean isWaitForTasksToCompleteOnShutdown() {
        return waitForTasksToCompleteOnShutdown;
    }

    public int getAwaitTerminationSeconds() {
        // Returns only the configured seconds; the wait actually applied may come from the millis
        // setting instead.
        return awaitTerminationSeconds;
    }

    public int getAwaitTerminationMillis() {
        return awaitTerminationMillis;
    }

    public String getThreadNamePrefix() {
        return threadNamePrefix;
    }

    public int getThreadPriority() {
        return threadPriority;
    }

    public String getBeanName() {
        return beanName;
    }

    public boolean isDaemon() {
        return daemon;
    }

    @Nullable
    public ThreadGroup getThreadGroup() {
        return threadGroup;
    }

    public String getThreadGroupName() {
        return threadGroupName;
    }


    /**
     * Values are read once at bean creation, so setters called after the executor exists do not
     * change it; enable false at that moment makes the factory method return null.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setAutoPoolSize(boolean autoPoolSize) {
        this.autoPoolSize = autoPoolSize;
    }

    /**
     * Has no effect on the pool when autoPoolSize is true, because the factory method overwrites
     * this field with the processor count.
     */
    public void setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
    }

    /**
     * Use -1 for no limit; the factory method maps it to Integer.MAX_VALUE.
     */
    public void setMaxPoolSize(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }

    public void setKeepAliveSeconds(int keepAliveSeconds) {
        this.keepAliveSeconds = keepAliveSeconds;
    }

    /**
     * Use -1 for an unbounded queue; 0 and other values are passed to the executor as given.
     */
    public void setQueueCapacity(int queueCapacity) {
        this.queueCapacity = queueCapacity;
    }

    public void setAllowCoreThreadTimeOut(boolean allowCoreThreadTimeOut) {
        this.allowCoreThreadTimeOut = allowCoreThreadTimeOut;
    }

    public void setTaskDecorator(@Nullable TaskDecorator taskDecorator) {
        this.taskDecorator = taskDecorator;
    }

    public void setThreadFactory(@Nullable ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    public void setRejectedExecutionHandler(@Nullable RejectedExecutionHandler rejectedExecutionHandler) {
        this.rejectedExecutionHandler = rejectedExecutionHandler;
    }

    public void setWaitForTasksToCompleteOnShutdown(boolean waitForTasksToCompleteOnShutdown) {
        this.waitForTasksToCompleteOnShutdown = waitForTasksToCompleteOnShutdown;
    }

    /**
     * Any positive value takes precedence over awaitTerminationMillis when the executor is built;
     * 0 or a negative value leaves the millis setting in force.
     */
    public void setAwaitTerminationSeconds(int awaitTerminationSeconds) {
        this.awaitTerminationSeconds = awaitTerminationSeconds;
    }

    public void setAwaitTerminationMillis(int awaitTerminationMillis) {
        this.awaitTerminationMillis = awaitTerminationMillis;
    }

    public void setThreadNamePrefix(String threadNamePrefix) {
        this.threadNamePrefix = threadNamePrefix;
    }

    /**
     * Checked by Thread#setPriority when each thread is created, so an out-of-range value fails at
     * that point rather than here.
     */
    public void setThreadPriority(int threadPriority) {
        this.threadPriority = threadPriority;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public void setDaemon(boolean daemon) {
        this.daemon = daemon;
    }

    /**
     * Ignored in effect when a thread group name is also set, because the name is applied after
     * the group.
     */
    public void setThreadGroup(@Nullable ThreadGroup threadGroup) {
        this.threadGroup = threadGroup;
    }

    public void setThreadGroupName(String threadGroupName) {
        this.threadGroupName = threadGroupName;
    }
}
