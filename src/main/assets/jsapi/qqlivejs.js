javascript:(function () {
    /* The page side of the jsapi bridge. JsCallJava fills in the injected name and the method
       names (as "a.name=" assignments); each call goes to native as
       {from, method, types, args}, and native answers functions through callback(). */
    if (window.${injectedName} && window.${injectedName}.__bridge) {
        return;
    }
    var Android = {};
    var Unicom = {};
    var a = {
        __bridge: true,
        queue: [],
        pages: {},
        callback: function (index, permanent, needEncode, data, hasNext, pageIndex) {
            var pages = this.pages[index] || (this.pages[index] = []);
            pages[pageIndex] = data;
            if (hasNext) {
                return;
            }
            delete this.pages[index];
            var value = pages.length > 1 ? pages.join('') : pages[0];
            if (needEncode && typeof value === 'string') {
                value = decodeURIComponent(value);
            }
            var fn = this.queue[index];
            if (typeof fn === 'function') {
                fn(value);
            }
            if (!permanent) {
                delete this.queue[index];
            }
        }
    };
    ${allFuncName}true;

    function call(name, args) {
        var types = [];
        for (var i = 0; i < args.length; i++) {
            var type = args[i] === null ? 'object' : typeof args[i];
            types.push(type);
            if (type === 'function') {
                a.queue.push(args[i]);
                args[i] = a.queue.length - 1;
            }
        }
        var ret = QQLiveJavaInterface.invoke(JSON.stringify({from: 'qqlive', method: name, types: types, args: args}));
        var result = JSON.parse(ret);
        if (result.code !== 200) {
            throw new Error('jsapi ' + name + ' failed: ' + result.code + ' ' + result.result);
        }
        return result.result;
    }

    [a, Android, Unicom].forEach(function (obj) {
        Object.keys(obj).forEach(function (name) {
            if (obj[name] === true) {
                obj[name] = function () {
                    return call(name, Array.prototype.slice.call(arguments));
                };
            }
        });
    });
    a.Android = Android;
    a.Unicom = Unicom;
    window.${injectedName} = a;
})();
