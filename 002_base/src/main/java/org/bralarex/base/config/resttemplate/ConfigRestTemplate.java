package org.bralarex.base.config.resttemplate;

import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.client.OkHttp3ClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.lang.Nullable;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriTemplateHandler;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;

/**
 * Description: 配置 RestTemplate
 * <p>
 *
 */
@Configuration
@ConditionalOnClass({ClientHttpRequestFactory.class, OkHttp3ClientHttpRequestFactory.class, HttpMessageConverter.class, StringHttpMessageConverter.class,
        ResponseErrorHandler.class, RestTemplate.class, UriTemplateHandler.class})
@ConditionalOnProperty(prefix = "base",name="ConfigRestTemplate",havingValue="open", matchIfMissing = true)
public class ConfigRestTemplate implements Serializable {
    // This configuration is active unless base.ConfigRestTemplate is set to a value other than
    // open; an absent property counts as open.
    private static final Logger log = LoggerFactory.getLogger(ConfigRestTemplate.class);
    /*************************** ClientHttpRequestFactory(请求工厂) ***************************/
    //可以自定义个 ClientHttpRequestFactory 实现类
    /**
     * 自定义 {@link ClientHttpRequestFactory} 实现类 {@link CustomSimpleClientHttpRequestFactory}
     */
    @Resource
    private CustomSimpleClientHttpRequestFactory customSimpleClientHttpRequestFactory;
    /**
     * {@link ClientHttpRequestFactory} 实现类 使用 OkHttp3 可选
     */
    @Autowired(required = false)
    @Nullable
    private OkHttp3ClientHttpRequestFactory okHttp3ClientHttpRequestFactory;
    /**
     * {@link ClientHttpRequestFactory} 实现类 使用 HttpComponents 可选
     */
    @Autowired(required = false)
    @Nullable
    private HttpComponentsClientHttpRequestFactory httpComponentsClientHttpRequestFactory;
    /**
     * {@link RestTemplate} {@link RestTemplate#setRequestFactory(ClientHttpRequestFactory)}  可选
     * 默认是 {@link CustomSimpleClientHttpRequestFactory}
     */
    @Value("${rest-template.client-http-request-factory:customSimpleClientHttpRequestFactory}")
    private String restTemplateClientHttpRequestFactory;

    /*************************** ClientHttpRequestInitializer(请求初始化器) ***************************/
    //可以自定义多个 ClientHttpRequestInitializer 实现类
    /**
     * 自定义 {@link ClientHttpRequestInitializer} 实现类 {@link ConfigClientHttpRequestInitializer}
     */
    @Resource
    private ConfigClientHttpRequestInitializer configClientHttpRequestInitializer;
    //{@link RestTemplate} {@link RestTemplate#setClientHttpRequestInitializers(List)}

    /*************************** ClientHttpRequestInterceptor(请求过滤器) ***************************/
    //可以自定义多个 ClientHttpRequestInterceptor 实现类
    /**
     * 自定义 {@link ClientHttpRequestInterceptor} 实现类 {@link ConfigClientHttpRequestInterceptor}
     */
    @Resource
    private ConfigClientHttpRequestInterceptor configClientHttpRequestInterceptor;
    //{@link RestTemplate} {@link RestTemplate#setInterceptors(List)}

    /*************************** 处理响应消息转换 ***************************/
    //可以自定义多个配置
    /**
     * 解决响应 String 乱码
     */
    @Resource
    private StringHttpMessageConverter stringHttpMessageConverter;
    /**
     * 解决响应 JSONObject还是有些问题
     */
    @Resource
    private FastJsonHttpMessageConverter fastJsonHttpMessageConverter;
    //{@link RestTemplate} {@link RestTemplate#setMessageConverters(List)}


    /*************************** 响应错误处理器 ***************************/
    //RestTemplate异常处理ResetTemplate初始化的时候，会使用DefaultResponseErrorHandler作为异常错误的默认处理类，
    //其中处理逻辑是，在调用response.getRawStatusCode()方法的时候，会抛出IllegalArgumentException异常
    //DefaultResponseErrorHandler真正的逻辑是调用了HttpStatus.resolve创建了一个HttpStatus实例，
    //但是，关键的地方在于resolve方法，如果不在HttpStatus中定义的返回码，
    //会返回null，也即是说RestTemplate默认不支持不在HttpStatus定义的返回码
    //@Description 重写DefaultResponseErrorHandler
    //可以不用自定义 ResponseErrorHandler
    /**
     * 自定义 {@link ResponseErrorHandler} 实现类{@link ConfigRestTemplateDefaultResponseErrorHandler}
     */
    @Autowired(required = false)
    @Qualifier("restTemplateErrorHandler")
    @Nullable
    private ResponseErrorHandler errorHandler;
    //{@link RestTemplate} {@link RestTemplate#setErrorHandler(ResponseErrorHandler)}


    /*************************** 默认URI变量值 ***************************/
    /**
     * 自定义 {@link ConfigDefaultUriVariable}
     */
    @Resource
    private ConfigDefaultUriVariable configDefaultUriVariable;
    //{@link RestTemplate} {@link RestTemplate#setDefaultUriVariables(Map)}


    /*************************** 设置URI模板处理器 ***************************/
    //默认可以不用自定义 UriTemplateHandler
    /**
     * 自定义 {@link UriTemplateHandler} 实现类
     */
    @Autowired(required = false)
    @Qualifier("restTemplateUriTemplateHandler")
    @Nullable
    private UriTemplateHandler uriTemplateHandler;
    //{@link RestTemplate} {@link RestTemplate#setUriTemplateHandler(UriTemplateHandler)}

    /**
     * 配置 {@link RestTemplate} 默认使用 {@link CustomSimpleClientHttpRequestFactory}实现
     * <p>
     * {@link RestTemplate#RestTemplate()}
     *
     * @return {@link RestTemplate} 实例
     */
    @Bean("restTemplate")
    public RestTemplate restTemplate() {
        // Registered under the name restTemplate. All settings are read once, when the container
        // creates this bean.
        log.info("<<<<<<<<<< Init 'RestTemplate' Begin >>>>>>>>>>");
        RestTemplate restTemplate = initRestTemplate();
        log.info("<<<<<<<<<< Init 'RestTemplate' End >>>>>>>>>>");
        return restTemplate;
    }

    /**
     * 初始化RestTemplate
     * ①. 默认的常用请求方式： POST、GET、PUT、DELETE。
     * 其他请求方式的请求，可以通过 RestTemplate 提供的 {@link RestTemplate#exchange(RequestEntity, Class) } 和
     * {@link RestTemplate#execute(Object, HttpMethod, RequestCallback, ResponseExtractor, Object...)} 方法实现
     * RestTemplate.exchange() ：为各种HTTP请求方法提供了方法，内部调用了requestFactory.createRequest创建请求，requestFactory默认为SimpleClientHttpRequestFactory，这涉及到client的选取，默认使用JDK的client，即HttpURLConnection。
     * RestTemplate.GET()：接收一个ResponseExtractor对象也调用了RestTemplate.exchange()。
     * ②. 而且 RequestFactory 可选，有三种
     * org.springframework.http.client.OkHttp3ClientHttpRequestFactory
     * org.springframework.http.client.HttpComponentsAsyncClientHttpRequestFactory：使用NIO方式连接
     * org.springframework.http.client.SimpleClientHttpRequestFactory：默认使用JDK的client，即HttpURLConnection
     * <p>
     * ③. HttpMessageConverter（HTTP消息转换器） 支持很多
     * ByteArrayHttpMessageConverter、StringHttpMessageConverter、FormHttpMessageConverter、XmlAwareFormHttpMessageConverter、MarshallingHttpMessageConverter、MappingJackson2HttpMessageConverter、MappingJacksonHttpMessageConverter、SourceHttpMessageConverter、BufferedImageHttpMessageConverter、ResourceHttpMessageConverter
     * <p>
     * ResourceHttpMessageConverter： 默认情况下，Spring 通过 HTTP 传输资源。这个转换器直接从 GET 请求读取资源，从 POST 请求中提取资源并返回图像。
     * <p>
     * SourceHttpMessageConverter： 处理Source类型数据。
     * <p>
     * FormHttpMessageConverter： HTTP 请求和响应经常包含字段名和其对应的值，对于这样的字段通常使用
     * MultiValueMap 来表示，因为可以使用一个特定的命名字段注册多个值。这种实现会处理
     * 表格字段形式的 HTTP 请求和 HTTP 响应，也可以处理一般的来自 JSP 表单的数据。表格数据存储在 MultiValueMap 中，关键字就是表格字段名，值就是字段的值。
     * 在 HTTP 请求从客户端发起时，FormHttpMessageConverter 从请求中提取字段的值，并根据请求类型将其做成可用的格式，通常使用 x-www-form-URLEncoded 的请求类型。
     * <p>
     * ByteArrayHttpMessageConverter： 用于处理字节数组流。
     * <p>
     * StringHttpMessageConverter： 用于处理字符串数据。
     * <p>
     * MappingJackson2HttpMessageConverter 和 MappingJackson2XmlHttpMessageConverter：
     * 用于处理 JSON 和 XML 数据，依赖于 Jackson 包。
     * <p>
     * MarshallingHttpMessageConverter 和 Jaxb2RootElement- HttpMessageConverter： 使用 Spring
     * 的 Marshaller 类将 XML 内容转化为 HTTP 资源，不过这个转换器只适用于具有包级保护的非公共类。
     * Jaxb2RootElementHttpMessageConverter 被 RestTemplate 的默认配置所引用。
     * <p>
     * BufferedImageHttpMessageConverter： 获取 BufferedImage，并写入输出流，或者将输入流转换
     * 为 BufferedImage。依赖于获取 BufferedImage 的 Java ImageIO 类和输出图像的内容类型。在处
     * 理图片资源时，这个转换器很有用。
     * <p>
     * 详见{@link RestTemplate#RestTemplate()}
     *
     * @return 配置好的 {@link RestTemplate}
     */
    public RestTemplate initRestTemplate() {
        //创建并构造 RestTemplate
        RestTemplate restTemplate = new RestTemplate();
        //RequestFactory 可选
        ClientHttpRequestFactory clientHttpRequestFactory = null;
        // The property is compared with StringUtil.nameVariable of each factory class by exact
        // string equality. Any other spelling matches none of the branches.
        if (StringUtil.nameVariable(CustomSimpleClientHttpRequestFactory.class).equals(restTemplateClientHttpRequestFactory)) {
            clientHttpRequestFactory = customSimpleClientHttpRequestFactory;
        } else if (StringUtil.nameVariable(OkHttp3ClientHttpRequestFactory.class).equals(restTemplateClientHttpRequestFactory)) {
            clientHttpRequestFactory = okHttp3ClientHttpRequestFactory;
        } else if (StringUtil.nameVariable(HttpComponentsClientHttpRequestFactory.class).equals(restTemplateClientHttpRequestFactory)) {
            clientHttpRequestFactory = httpComponentsClientHttpRequestFactory;
        }
        // clientHttpRequestFactory is still null here in two cases: no branch matched, or the
        // chosen OkHttp3 or HttpComponents factory bean was not present. Both cases fall back to
        // the custom factory, which is a required injection.
        if (NullUtil.isNull(clientHttpRequestFactory)) {
            clientHttpRequestFactory = customSimpleClientHttpRequestFactory;
        }
        // Interceptors set below do not replace this factory; the template wraps it when it
        // creates requests.
        restTemplate.setRequestFactory(clientHttpRequestFactory);

        //可以添加多个 ClientHttpRequestInitializer
        if (EmptyUtil.isNotNull(configClientHttpRequestInitializer.getClientHttpRequestInitializers())) {
            // Only a non-empty initializer list, as judged by EmptyUtil, is handed to the
            // template; otherwise the template keeps its own empty list.
            restTemplate.setClientHttpRequestInitializers(configClientHttpRequestInitializer.getClientHttpRequestInitializers());
        }
        //setInterceptors使用初始化的拦截器
        restTemplate.setInterceptors(configClientHttpRequestInterceptor.getInterceptors());

        //添加 HttpMessageConverter 替换默认的StringHttpMessageConverter，支持中文 防止乱码
        List<HttpMessageConverter<?>> httpMessageConverterList = restTemplate.getMessageConverters();
        httpMessageConverterList.removeIf(StringHttpMessageConverter.class::isInstance);
        // The list returned is the template's own converter list, so edits here change the
        // template directly. Every StringHttpMessageConverter instance is removed first, including
        // the one the default constructor adds with ISO-8859-1 as its default charset. This leaves
        // the injected converter as the only one handling strings.
        httpMessageConverterList.add(0, stringHttpMessageConverter);
        //解决响应 JSONObject还是有些问题
        httpMessageConverterList.add(1, fastJsonHttpMessageConverter); //MediaType.APPLICATION_JSON_UTF8;application/json;charset=UTF-8

        //设置响应错误处理器
        if (NullUtil.isNotNull(errorHandler)) {
            // Without a bean qualified restTemplateErrorHandler, the template keeps
            // DefaultResponseErrorHandler, so 4xx and 5xx responses throw from the calling method.
            restTemplate.setErrorHandler(errorHandler);
        }

        //设置默认URI变量值
        if (EmptyUtil.isNotNull(configDefaultUriVariable.getDefaultUriVariables())) {
            // The defaults are stored on the URI template handler currently installed, which at
            // this point is the template's built-in one.
            restTemplate.setDefaultUriVariables(configDefaultUriVariable.getDefaultUriVariables());
        }
        //设置URI模板处理器
        if (NullUtil.isNotNull(uriTemplateHandler)) {
            // Default URI variables belong to the handler that was installed when they were set.
            // Replacing the handler here drops the variables set above, so a custom handler has to
            // carry its own defaults.
            restTemplate.setUriTemplateHandler(uriTemplateHandler);
        }

        return restTemplate;
    }

/*******************************GET/SET方法*******************************/

    public CustomSimpleClientHttpRequestFactory getCustomSimpleClientHttpRequestFactory() {
        return customSimpleClientHttpRequestFactory;
    }

    // Null when no OkHttp3ClientHttpRequestFactory bean exists; selecting it by name then falls
    // back to the custom factory.
    @Nullable
    public OkHttp3ClientHttpRequestFactory getOkHttp3ClientHttpRequestFactory() {
        return okHttp3ClientHttpRequestFactory;
    }

    // Null when no HttpComponentsClientHttpRequestFactory bean exists; selecting it by name then
    // falls back to the custom factory.
    @Nullable
    public HttpComponentsClientHttpRequestFactory getHttpComponentsClientHttpRequestFactory() {
        return httpComponentsClientHttpRequestFactory;
    }

    public String getRestTemplateClientHttpRequestFactory() {
        return restTemplateClientHttpRequestFactory;
    }

    public ConfigClientHttpRequestInitializer getConfigClientHttpRequestInitializer() {
        return configClientHttpRequestInitializer;
    }

    public ConfigClientHttpRequestInterceptor getConfigClientHttpRequestInterceptor() {
        return configClientHttpRequestInterceptor;
    }

    public StringHttpMessageConverter getStringHttpMessageConverter() {
        return stringHttpMessageConverter;
    }

    public FastJsonHttpMessageConverter getFastJsonHttpMessageConverter() {
        return fastJsonHttpMessageConverter;
    }

    // Null unless a bean qualified restTemplateErrorHandler exists.
    @Nullable
    public ResponseErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public ConfigDefaultUriVariable getConfigDefaultUriVariable() {
        return configDefaultUriVariable;
    }

    // Null unless a bean qualified restTemplateUriTemplateHandler exists.
    @Nullable
    public UriTemplateHandler getUriTemplateHandler() {
        return uriTemplateHandler;
    }


    public void setCustomSimpleClientHttpRequestFactory(CustomSimpleClientHttpRequestFactory customSimpleClientHttpRequestFactory) {
        this.customSimpleClientHttpRequestFactory = customSimpleClientHttpRequestFactory;
    }

    public void setOkHttp3ClientHttpRequestFactory(@Nullable OkHttp3ClientHttpRequestFactory okHttp3ClientHttpRequestFactory) {
        this.okHttp3ClientHttpRequestFactory = okHttp3ClientHttpRequestFactory;
    }

    public void setHttpComponentsClientHttpRequestFactory(@Nullable HttpComponentsClientHttpRequestFactory httpComponentsClientHttpRequestFactory) {
        this.httpComponentsClientHttpRequestFactory = httpComponentsClientHttpRequestFactory;
    }

    // Only takes effect if set before the restTemplate bean is built; a template that already
    // exists keeps the factory it was given.
    public void setRestTemplateClientHttpRequestFactory(String restTemplateClientHttpRequestFactory) {
        this.restTemplateClientHttpRequestFactory = restTemplateClientHttpRequestFactory;
    }

    public void setConfigClientHttpRequestInitializer(ConfigClientHttpRequestInitializer configClientHttpRequestInitializer) {
        this.configClientHttpRequestInitializer = configClientHttpRequestInitializer;
    }

    public void setConfigClientHttpRequestInterceptor(ConfigClientHttpRequestInterceptor configClientHttpRequestInterceptor) {
        this.configClientHttpRequestInterceptor = configClientHttpRequestInterceptor;
    }

    public void setStringHttpMessageConverter(StringHttpMessageConverter stringHttpMessageConverter) {
        this.stringHttpMessageConverter = stringHttpMessageConverter;
    }

    public void setFastJsonHttpMessageConverter(FastJsonHttpMessageConverter fastJsonHttpMessageConverter) {
        this.fastJsonHttpMessageConverter = fastJsonHttpMessageConverter;
    }

    public void setErrorHandler(@Nullable ResponseErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setConfigDefaultUriVariable(ConfigDefaultUriVariable configDefaultUriVariable) {
        this.configDefaultUriVariable = configDefaultUriVariable;
    }

    public void setUriTemplateHandler(@Nullable UriTemplateHandler uriTemplateHandler) {
        this.uriTemplateHandler = uriTemplateHandler;
    }
}
