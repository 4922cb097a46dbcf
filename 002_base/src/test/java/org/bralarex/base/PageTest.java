/*
 * Tests how PageParam sort settings become MyBatis-Plus orders and JPA Sort objects, and how a
 * queried page becomes a PageResponse whose records are copied into the Name class. Sort settings
 * can come from a single field and type, from two lists paired by index, or from an ordered
 * sortMapping.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Arrays;
import java.util.LinkedHashMap;

import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.bralarex.base.page.PageParam;
import org.bralarex.base.page.PageResponse;
import org.bralarex.base.util.page.JpaPageUtil;
import org.bralarex.base.util.page.MybatisPlusPageUtil;
import org.bralarex.business.dao.UserDao;
import org.bralarex.business.mapper.UserMapper;
import org.bralarex.business.model.User;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 分页参数转 MyBatis-Plus Page / JPA Pageable，结果转 PageResponse
 */
class PageTest extends WebTest {

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private UserDao userDao;

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * Target type for record conversion, holding just the userName copied from each User.
     */
    public static class Name {
        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    @Test
    void mybatisPlusPageAppliesSortMappingInOrderSkippingUnsafeFields() {
        for (String name : new String[]{"page-b", "page-a", "page-c"}) {
            userMapper.insert(new User(name));
        }
        // LinkedHashMap keeps the three keys in insertion order, which the expected order list
        // relies on.
        LinkedHashMap<String, String> sortMapping = new LinkedHashMap<>();
        sortMapping.put("user_name", "desc");
        sortMapping.put("id;drop table t_user", "asc");
        sortMapping.put("u.id", "ASC");
        PageParam pageParam = new PageParam(1L, 2L, false, true, true);
        pageParam.setSortMapping(sortMapping);

        Page<User> page = new Page<>();
        // The key holding a semicolon and spaces is dropped while the dotted name u.id is kept,
        // and the upper-case ASC still gives ascending.
        MybatisPlusPageUtil.page(page, pageParam, true);
        assertThat(page.getOrders()).usingRecursiveFieldByFieldElementComparator()
                .containsExactly(OrderItem.desc("user_name"), OrderItem.asc("u.id"));

        // Only the user_name desc order is kept for the query, since the test query defines no
        // table alias u.
        page.setOrders(page.getOrders().subList(0, 1));
        userMapper.selectPage(page, mybatisPlusQuery());
        PageResponse<Name> response = MybatisPlusPageUtil.page(page, Name.class);
        assertThat(response.getTotal()).isEqualTo(3);
        assertThat(response.getCurrent()).isEqualTo(1);
        // Names sorted descending are page-c, page-b, page-a, and a page of 2 holds the first two;
        // the total of 3 counts all page- rows.
        assertThat(response.getRecords()).extracting(Name::getUserName).containsExactly("page-c", "page-b");
        // The same-named util in the config package turns the page into a response with the same
        // two records.
        assertThat(org.bralarex.base.config.mybatisplus.page.util.MybatisPlusPageUtil.page(page).getRecords()).hasSize(2);
    }

    @Test
    void listsPairIntoSortMappingAndEachFieldTakesItsType() {
        PageParam pageParam = new PageParam();
        pageParam.setSortFields(Arrays.asList("a", "b"));
        pageParam.setSortTypes(Arrays.asList("asc", "desc"));
        // The lists pair up by index: a with asc, b with desc.
        assertThat(pageParam.getSortMapping()).containsExactly(entry("a", "asc"), entry("b", "desc"));

        Page<User> page = new Page<>();
        // The config bean and JpaPageUtil both read the same mapping, giving one ascending and one
        // descending order.
        applicationContext.getBean("pageConfigMybatisPlusPage", org.bralarex.base.config.page.ConfigMybatisPlusPage.class).page(page, pageParam, true);
        assertThat(page.getOrders()).extracting(OrderItem::isAsc).containsExactly(true, false);
        assertThat(JpaPageUtil.pageable(pageParam, true).getSort()).isEqualTo(Sort.by(Sort.Order.asc("a"), Sort.Order.desc("b")));

        // 排序类型少于排序字段时，没有自己类型的字段取第一个类型
        pageParam.setSortFields(Arrays.asList("a", "b", "c"));
        pageParam.setSortTypes(Arrays.asList("desc"));
        assertThat(pageParam.getSortMapping()).containsExactly(entry("a", "desc"), entry("b", "desc"), entry("c", "desc"));

        PageParam single = new PageParam();
        single.setSortField("userName");
        single.setSortType("desc");
        assertThat(single.getSortMapping()).containsExactly(entry("userName", "desc"));
        // With no sort settings at all the mapping is null rather than empty.
        assertThat(new PageParam().getSortMapping()).isNull();
    }

    @Test
    void jpaPageOneHoldsTheFirstSortedRows() {
        userDao.saveAll(Arrays.asList(new User("jpa-page-a"), new User("jpa-page-b"), new User("jpa-page-c")));
        PageParam pageParam = new PageParam(1L, 2L, false, true, true);
        pageParam.setSortFields(Arrays.asList("userName"));
        pageParam.setSortTypes(Arrays.asList("desc"));
        // Passing true applies the sort; the one-argument form checked at the end leaves the
        // pageable unsorted.
        Pageable pageable = JpaPageUtil.pageable(pageParam, true);
        assertThat(pageable.getSort()).isEqualTo(Sort.by(Sort.Direction.DESC, "userName"));

        PageResponse<Name> response = JpaPageUtil.page(userDao.findAll(pageable), Name.class);
        assertThat(response.getCurrent()).isEqualTo(1);
        // Total and records are compared with the whole table rather than fixed values, so rows
        // saved by other tests do not change the outcome.
        assertThat(response.getTotal()).isEqualTo(userDao.count());
        assertThat(response.getRecords()).extracting(Name::getUserName).containsExactlyElementsOf(
                userDao.findAll(pageable.getSort()).stream().limit(2).map(User::getUserName).collect(java.util.stream.Collectors.toList()));
        assertThat(JpaPageUtil.pageable(pageParam).getSort().isSorted()).isFalse();
    }

    /**
     * Restricts the MyBatis-Plus query to rows whose user_name starts with page-.
     */
    private static com.baomidou.mybatisplus.core.conditions.query.QueryWrapper<User> mybatisPlusQuery() {
        return new com.baomidou.mybatisplus.core.conditions.query.QueryWrapper<User>().likeRight("user_name", "page-");
    }

    /**
     * SimpleEntry lets containsExactly compare map entries by key and value.
     */
    private static java.util.Map.Entry<String, String> entry(String key, String value) {
        return new java.util.AbstractMap.SimpleEntry<>(key, value);
    }
}
