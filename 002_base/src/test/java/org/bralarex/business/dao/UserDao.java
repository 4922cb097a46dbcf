/*
 * JPA repository for User with Long ids, built on BaseDao.
 */
package org.bralarex.business.dao;

import org.bralarex.base.dao.BaseDao;
import org.bralarex.business.model.User;

public interface UserDao extends BaseDao<User, Long> {
}
