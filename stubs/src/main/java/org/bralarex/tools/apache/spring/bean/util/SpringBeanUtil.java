/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.spring.bean.util;

import org.springframework.beans.BeanUtils;

/**
 * Bean 复制工具类
 */
public abstract class SpringBeanUtil {

    /**
     * 新建 clazz 实例，并复制 source 的 Bean 属性
     */
    public static <T> T copy(Object source, Class<T> clazz) {
        T target = BeanUtils.instantiateClass(clazz);
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
