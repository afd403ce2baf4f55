package co.landabex.hudson.beans;

/**
 * Gson target of AddAddressActivity.parseData, whose result nobody reads. It declares no
 * fields, so every key of the parsed object is ignored.
 */
public class JsonBean {
}
