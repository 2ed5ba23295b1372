package com.tencent.qmethod.monitor.ext.download.web

/**
 * Web 页面应用检查相关常量
 */
object WebElementCheckConstants {

    /**
     * JS Bridge 桥接协议
     */
    const val JS_BRIDGE_SCHEME = "downloadmonitor://elementCheck/1?"

    /**
     * 参数名，isLegal
     */
    const val JS_PARAM_CHECK_RESULT = "checkResult"

    /**
     * 参数名，检测结果 JSON
     */
    const val JS_PARAM_RESULT_JSON = "resultJson"

    /**
     * 注入页面的 JS 检测脚本，检测结果通过 JS Bridge 桥接协议回传
     */
    const val JS_CMD =
        "javascript:!function(){var n,t=function(){return t=Object.assign||function(n){for(var t,e=1,a=arguments.length;e<a;e++){for(var r in t=arguments[e]){Object.prototype.hasOwnProperty.call(t,r)&&(n[r]=t[r])}}return n},t.apply(this,arguments)};!function(n){n[n.HasAllInfo=0]=\"HasAllInfo\",n[n.HasNoInfo=1]=\"HasNoInfo\",n[n.HasPartialInfo=2]=\"HasPartialInfo\"}(n||(n={}));var e;function a(t){var e=Object.values(t);return e.length>=5?n.HasAllInfo:e.length>0?n.HasPartialInfo:n.HasNoInfo}var r={name:/(\u5e94\u7528\u540d\u79f0|\u5e94\u7528(?=[:\uff1a]))[:\uff1a]?[\\s\\b\\t]*([\\w\\-.0-9a-zA-Z\\u4e00-\\u9fa5]*)?(?:\\s|\\b|\\t|\\n|\$)*?/gi,version:/(\u7248\u672c\u53f7|\u7248\u672c(?=[:\uff1a]))[:\uff1a]?[\\s\\b\\t]*([\\w\\-.0-9a-zA-Z\\u4e00-\\u9fa5]*)?(?:\\s|\\b|\\t|\\n|\$)*?/gi,developer:/(\u5f00\u53d1\u5546|\u5f00\u53d1\u8005)[:\uff1a]?[\\s\\b\\t]*([\\w\\-.0-9a-zA-Z\\u4e00-\\u9fa5]*)?(?:\\s|\\b|\\t|\\n|\$)*?/gi,game:/(\u8fd0\u8425\u5546)[:\uff1a]?[\\s\\b\\t]*([\\w\\-.0-9a-zA-Z\\u4e00-\\u9fa5]*)?(?:\\s|\\b|\\t|\\n|\$)*?/gi,privacy:/(\u9690\u79c1\u653f\u7b56)[:\uff1a]?[\\s\\b\\t]*([\\w\\-.0-9a-zA-Z\\u4e00-\\u9fa5]*)?(?:\\s|\\b|\\t|\\n|\$)*?/gi,authority:/(\u6743\u9650\u8be6\u60c5|\u5e94\u7528\u6743\u9650)[:\uff1a]?[\\s\\b\\t]*([\\w\\-.0-9a-zA-Z\\u4e00-\\u9fa5]*)?(?:\\s|\\b|\\t|\\n|\$)*?/gi};var o=0,u=Date.now()+5000,i=null,c=!1;var s,l,f,v;function b(n){n&&n.disconnect()}function d(){o+=1}s=function(){var n=document.body.textContent||document.body.innerText||\"\",e=Object.values(r).map((function(t){return function(n){var t=n.documentText,e=n.reg,a={},r=e.exec(t);if(!r){return{}}var o=r[1],u=r[2];return o&&(a[o]=u||\"\"),a}({documentText:n,reg:t})})).reduce((function(n,e){return t(t({},n),e)}));return e},l=document.body,f=function(n){e||((e=document.createElement(\"iframe\")).style.display=\"none\",document.body.appendChild(e)),e.src=\"" + JS_BRIDGE_SCHEME +
                JS_PARAM_CHECK_RESULT + "=\".concat(a(n),\"&" +
                JS_PARAM_RESULT_JSON + "=\").concat(JSON.stringify(n))},v=function(n){if(MutationObserver){var t=new MutationObserver(d);return t.observe(n,{attributes:!1,characterData:!1,childList:!0,subtree:!0}),o+=1,t}return setTimeout((function(){d()}),1000),null}(l),i=setInterval((function(){if(c){i&&(clearInterval(i),b(v))}else{if(Date.now()>=u&&(clearInterval(i),b(v),c=!0,f({})),o){o=0;var t=s(),e=a(t);return e===n.HasAllInfo||e===n.HasPartialInfo?(clearInterval(i),b(v),c=!0,void f(t)):void 0}}}),300)}();"
}
