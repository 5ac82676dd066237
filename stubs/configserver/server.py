#!/usr/bin/env python3
"""Stand-in for the ad-configuration server that the splash asks for its config (see README).

It keeps one configuration row per package name in configs.json beside it. A POST whose form
body names pgname is answered {"data":[<that package's row>]}, or {"data":[]} for a package it
does not know; anything else gets an HTTP error. It listens on 127.0.0.1 on the port given on its
command line, and the app reaches it through the config.url setting (http://127.0.0.1:8089/ in
every Maven run). It logs one line per request: method, pgname and rows sent.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

CONFIGS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "configs.json")


class ConfigHandler(BaseHTTPRequestHandler):
    pgname = "-"
    rows = 0

    def do_POST(self):
        form = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode("utf-8")
        self.pgname = parse_qs(form).get("pgname", ["-"])[0]
        with open(CONFIGS, encoding="utf-8") as f:
            configs = json.load(f)
        data = [configs[self.pgname]] if self.pgname in configs else []
        self.rows = len(data)
        body = json.dumps({"data": data}).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_request(self, code="-", size="-"):
        print(f"{self.command} pgname={self.pgname} rows={self.rows} status={code}", flush=True)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), ConfigHandler).serve_forever()
