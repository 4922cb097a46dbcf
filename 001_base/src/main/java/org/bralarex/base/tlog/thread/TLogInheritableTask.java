package org.bralarex.base.tlog.thread;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Callable;

import org.slf4j.MDC;
import org.bralarex.tools.apache.log.util.LogUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

/**
 * Carries the creating thread's MDC context and inheritable thread locals
 * over to the thread that runs the task.
 */
public abstract class TLogInheritableTask<V> implements Callable<V> {
    private static final Object lock = new Object();
    /**
     * These reflective handles are shared by all instances and resolved lazily. They are volatile
     * so that the unlocked first null check sees fully published values.
     */
    private static volatile Class<?> threadLocalMap;
    private static volatile Method createInheritedMap;
    private static volatile Field inheritableThreadLocals;

    /**
     * This runs on the constructing thread before the constructor body. It may be null when that
     * thread has no MDC map, which is why call() checks it first.
     */
    private final Map<String, String> contextMap = MDC.getCopyOfContextMap();
    private Object target;

    public TLogInheritableTask() {
        try {
            // copy the creating thread's inheritable thread-local map via reflection
            Object source = initField().get(Thread.currentThread());
            // createInheritedMap builds a new map from the source, so later changes on the
            // creating thread do not reach the task. The ThreadLocal.class receiver is ignored
            // because the method is static.
            target = NullUtil.isNotNull(source) ? initMethod().invoke(ThreadLocal.class, source) : null;
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }
    /**
     * The map type is taken from the field's declared type, so the package-private ThreadLocalMap
     * class never has to be named.
     */
    private Class<?> initClass() throws NoSuchFieldException {
        if (NullUtil.isNull(threadLocalMap)) {
            synchronized (lock) {
                if (NullUtil.isNull(threadLocalMap)) {
                    threadLocalMap = initField().getType();
                }
            }
        }
        return threadLocalMap;
    }

    private Method initMethod() throws NoSuchFieldException, NoSuchMethodException {
        if (NullUtil.isNull(createInheritedMap)) {
            synchronized (lock) {
                if (NullUtil.isNull(createInheritedMap)) {
                    Method method = ThreadLocal.class.getDeclaredMethod("createInheritedMap", initClass());
                    method.setAccessible(true);
                    createInheritedMap = method;
                }
            }
        }
        return createInheritedMap;
    }


    private Field initField() throws NoSuchFieldException {
        if (NullUtil.isNull(inheritableThreadLocals)) {
            synchronized (lock) {
                if (NullUtil.isNull(inheritableThreadLocals)) {
                    Field field = Thread.class.getDeclaredField("inheritableThreadLocals");
                    field.setAccessible(true);
                    inheritableThreadLocals = field;
                }
            }
        }
        return inheritableThreadLocals;
    }

    @Override
    public V call() throws Exception {
        Thread currentThread = Thread.currentThread();
        try {
            if (EmptyUtil.isNotNull(contextMap)) {
                MDC.setContextMap(contextMap);
            }
            if (NullUtil.isNotNull(target)) {
                initField().set(currentThread, target);
                // Clearing the reference means the captured map is installed at most once per task
                // instance.
                target = null;
            }
            return todo();
        }catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        } finally {
            try {
                initField().set(currentThread, null);
            } catch (Exception e) {
                LogUtil.error(e);
            }
            try {
                MDC.clear();
            } catch (Exception e) {
                LogUtil.error(e);
            }
        }

    }

    public abstract V todo() throws Exception;

}
