package com.facebook;

/** Stand-in for the Graph API's HTTP methods (see FacebookSdk). */
public enum HttpMethod { GET, POST, DELETE }
