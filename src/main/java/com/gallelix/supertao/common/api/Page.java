package com.gallelix.supertao.common.api;

/**
 * A reply whose payload is one page of a list.
 */
public class Page<T> extends Result<Pagination<T>> {
}
